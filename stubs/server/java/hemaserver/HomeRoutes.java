/*
 * Stand-in for the app's server, which can't be had: the home tab's counters and recommendations.
 */
package hemaserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** getIndexAWCPData, queryIndexProject and queryIndexTalents; anyone may call them. */
public class HomeRoutes implements Routes {
    /** Recommended projects on the home tab. */
    private static final int INDEX_PROJECTS = 10;

    @Override
    public void addTo(HemaServer server) {
        server.route("api/execute/getIndexAWCPData", this::counters);
        server.route("api/execute/queryIndexProject", this::projects);
        server.route("api/execute/queryIndexTalents", this::talents);
    }

    /** Published projects, all users, and the sum of the published projects' prices. */
    private Object counters(Call call) {
        int projects = 0, price = 0;
        for (Project project : call.store.projects) {
            if (project.published()) {
                projects++;
                price += project.price;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("projects", projects);
        data.put("users", call.store.users.size());
        data.put("price", price);
        return data;
    }

    /** The newest projects open for sign-up (state 1). */
    private Object projects(Call call) {
        User viewer = call.userOrNull();
        List<Map<String, Object>> data = new ArrayList<>();
        List<Project> projects = new ArrayList<>(call.store.projects);
        Collections.reverse(projects);
        for (Project project : projects) {
            if (data.size() == INDEX_PROJECTS) break;
            if ("1".equals(project.state)) data.add(project.info(viewer));
        }
        return data;
    }

    /** Developers with a certified real name, best rated and most experienced first, at most pageSize. */
    private Object talents(Call call) {
        List<User> developers = new ArrayList<>();
        for (User user : call.store.users) {
            if (user.role == User.DEVELOPER && user.realName != null) developers.add(user);
        }
        developers.sort((a, b) -> a.avevalution() != b.avevalution()
                ? Double.compare(b.avevalution(), a.avevalution()) : Integer.compare(b.completed, a.completed));
        int size = call.intParam("pageSize", developers.size());
        List<Map<String, Object>> data = new ArrayList<>();
        for (User user : developers.subList(0, Math.min(size, developers.size()))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", user.id);
            item.put("real_name", user.realName);
            item.put("job", user.job);
            item.put("head_img", user.headImg);
            item.put("completed", user.completed);
            item.put("avevalution", user.avevalution());
            item.put("isCollects", null);
            data.add(item);
        }
        return data;
    }
}
