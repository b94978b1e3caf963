/*
 * Stand-in for the app's server, which can't be had: the task hall, project details, sign-ups, my tasks and collections.
 */
package hemaserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * queryProjectList, queryProjectContent, saveSignInfo, queryMyTask, queryCollectionProject, and saveCollections /
 * cancelMyCollections for every type the app collects by them (projects and talents).
 */
public class ProjectRoutes implements Routes {
    @Override
    public void addTo(HemaServer server) {
        server.route("api/execute/queryProjectList", this::list);
        server.route("api/execute/queryProjectContent", this::content);
        server.route("api/execute/saveSignInfo", call -> {
            User user = call.user();
            Project project = call.store.project(call.param("id"));
            return project != null && call.store.signUp(project, user, call.intParam("price", 0)) ? "1" : "0";
        });
        server.route("api/execute/queryMyTask", this::tasks);
        server.route("api/execute/queryCollectionProject", call -> {
            User user = call.user();
            List<Map<String, Object>> data = new ArrayList<>();
            for (String id : call.store.collectedIds(user, Store.COLLECTED_PROJECT)) {
                Project project = call.store.project(id);
                if (project != null) data.add(0, project.info(user));
            }
            return data;
        });
        server.route("api/execute/saveCollections", call -> {
            User user = call.user();
            int type = call.intParam("type", -1);
            String id = call.param("oid");
            boolean exists = type == Store.COLLECTED_PROJECT ? call.store.project(id) != null
                    : type == Store.COLLECTED_TALENT && call.store.user(call.intParam("oid", -1)) != null;
            return exists && call.store.collect(user, type, id) ? "1" : "0";
        });
        // The app sends only the object's id, no type: a project and a talent of that id are both taken back.
        server.route("api/execute/cancelMyCollections", call -> {
            User user = call.user();
            String id = call.param("id");
            boolean project = call.store.uncollect(user, Store.COLLECTED_PROJECT, id);
            boolean talent = call.store.uncollect(user, Store.COLLECTED_TALENT, id);
            return project || talent ? "1" : "0";
        });
    }

    /**
     * Published projects, newest first; address (a searcharea value) and type (a job label) filter them, orders sorts
     * them (price: dearest first, period: shortest first); then page currentPage of pageSize rows.
     */
    private Object list(Call call) {
        User viewer = call.user();
        String address = call.param("address"), type = call.param("type"), orders = call.param("orders");
        List<Project> projects = new ArrayList<>();
        for (Project project : call.store.projects) {
            if (project.published() && (address == null || address.equals(project.address))
                    && (type == null || type.equals(project.type))) projects.add(project);
        }
        Collections.reverse(projects);
        if ("price".equals(orders)) projects.sort((a, b) -> Integer.compare(b.price, a.price));
        if ("period".equals(orders)) projects.sort((a, b) -> Integer.compare(a.period, b.period));
        int size = Math.max(call.intParam("pageSize", 10), 0), page = Math.max(call.intParam("currentPage", 1), 1);
        int from = Math.min((page - 1) * size, projects.size()), to = Math.min(from + size, projects.size());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Project project : projects.subList(from, to)) data.add(project.info(viewer));
        return data;
    }

    /** The detail page's fields (ProjectContentModel); each call counts one read. isCollects is null for a guest. */
    private Object content(Call call) {
        User viewer = call.userOrNull();
        Project project = call.store.project(call.param("id"));
        if (project == null) throw new Refusal(1010, "项目不存在");
        project.readNum++;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", project.name);
        data.put("content", project.content == null ? "" : project.content);
        data.put("files", project.files);
        data.put("skills", project.skills);
        data.put("requireJob", project.type);
        data.put("tender_type", project.tenderType);
        data.put("signed", project.info(viewer).get("signed"));
        data.put("publishDate", project.publishDate);
        data.put("signdeadline", project.deadline);
        data.put("invoiceremark", project.invoiceremark);
        data.put("isCollects", viewer == null ? null
                : call.store.collected(viewer, Store.COLLECTED_PROJECT, project.id) ? "1" : "0");
        data.put("readNum", project.readNum);
        data.put("sumsigned", project.offers.size());
        data.put("period", project.period);
        data.put("price", project.price);
        return data;
    }

    /** The projects I signed up for, newest first, with the task status as state and its label; status filters by it. */
    private Object tasks(Call call) {
        User user = call.user();
        String status = call.param("status");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Project project : call.store.projects) {
            Integer task = project.tasks.get(user.id);
            if (task == null || status != null && !status.equals(String.valueOf(task))) continue;
            Map<String, Object> row = project.info(user);
            row.put("state", String.valueOf(task));
            row.put("data_key", Project.TASKS[task]);
            data.add(0, row);
        }
        return data;
    }
}
