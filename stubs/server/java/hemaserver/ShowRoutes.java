/*
 * Stand-in for the app's server, which can't be had: a developer's showcase (job and project experience).
 */
package hemaserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** userJobAndProject, saveOrUpdateJob, getUserProjectById, saveOrUpdateProject and queryGoodDomain. */
public class ShowRoutes implements Routes {
    @Override
    public void addTo(HemaServer server) {
        server.route("api/execute/userJobAndProject", this::show);
        server.route("api/execute/saveOrUpdateJob", this::saveJob);
        server.route("api/execute/getUserProjectById", call -> experience(call, call.intParam("id", 0)).bean());
        server.route("api/execute/saveOrUpdateProject", this::saveExperience);
        server.route("api/execute/queryGoodDomain", call -> {
            call.user();
            List<Map<String, Object>> data = new ArrayList<>();
            List<String> domains = call.store.platform.goodDomains.get(call.param("job"));
            if (domains != null) {
                for (String domain : domains) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("k", domain);
                    data.add(item);
                }
            }
            return data;
        });
    }

    /** The caller's job (null until saved) and experiences. */
    private Object show(Call call) {
        User user = call.user();
        Showcase.Job job = call.store.job(user);
        List<Map<String, Object>> projects = new ArrayList<>();
        for (Showcase.Experience experience : call.store.experiences(user)) projects.add(experience.bean());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("job", job == null ? null : job.bean());
        data.put("project", projects);
        return data;
    }

    /**
     * Form jobtype, territory, technology, skills and id. A user has one job: id 0 saves it whether or not it
     * exists (the app sends 0 until it reloads), another id must be the caller's job.
     */
    private Object saveJob(Call call) {
        User user = call.user();
        Showcase.Job job = call.store.job(user);
        int id = call.intParam("id", 0);
        if (id != 0 && (job == null || id != job.id)) throw new Refusal(1000, "职位信息不存在");
        if (job == null) job = call.store.addJob(user);
        job.jobType = call.param("jobtype");
        job.territory = call.param("territory");
        job.technology = call.param("technology");
        job.skills = call.param("skills");
        return null;
    }

    /** Form name, type, start_time, end_time, industry, project_desc, duty, url; with id it changes the caller's one. */
    private Object saveExperience(Call call) {
        User user = call.user();
        Showcase.Experience experience;
        if (call.param("id") == null) {
            experience = call.store.addExperience(user);
        } else {
            experience = experience(call, call.intParam("id", 0));
            if (experience.owner != user.id) throw new Refusal(1000, "项目不存在");
        }
        experience.name = call.param("name");
        experience.type = call.param("type");
        experience.startTime = call.param("start_time");
        experience.endTime = call.param("end_time");
        experience.industry = call.param("industry");
        experience.description = call.param("project_desc");
        experience.duty = call.param("duty");
        experience.url = call.param("url");
        return null;
    }

    /** Anyone's experience (a talent's page shows them to others). */
    private static Showcase.Experience experience(Call call, int id) {
        Showcase.Experience experience = call.store.experience(id);
        if (experience == null) throw new Refusal(1000, "项目不存在");
        return experience;
    }
}
