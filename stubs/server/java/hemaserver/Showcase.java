/*
 * Stand-in for the app's server, which can't be had: what a developer shows of himself (技能展示).
 */
package hemaserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** A developer's showcase: one job (saveOrUpdateJob) and any number of project experiences (saveOrUpdateProject). */
public final class Showcase {
    private Showcase() {
    }

    /** The job: a jobType label, and the comma-joined domains and skills as the app sends them. */
    public static class Job {
        public final int id;
        public final int owner;
        public String jobType;
        public String territory;
        public String technology;
        public String skills;

        public Job(int id, int owner) {
            this.id = id;
            this.owner = owner;
        }

        /** The fields of the app's ShowModel.JobBean. */
        public Map<String, Object> bean() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("job_type", jobType);
            m.put("good_territory", territory);
            m.put("good_technology", technology);
            m.put("special_skill", skills);
            return m;
        }
    }

    /** One project experience; the dates are yyyy-MM-dd. */
    public static class Experience {
        public final int id;
        public final int owner;
        public String name;
        public String type;
        public String startTime;
        public String endTime;
        public String industry;
        public String description;
        public String duty;
        public String url;

        public Experience(int id, int owner) {
            this.id = id;
            this.owner = owner;
        }

        /** The fields of the app's ShowModel.ProjectBean. */
        public Map<String, Object> bean() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", name);
            m.put("type", type);
            m.put("industry", industry);
            m.put("url", url);
            m.put("start_time", startTime);
            m.put("end_time", endTime);
            m.put("project_desc", description);
            m.put("duty", duty);
            return m;
        }
    }
}
