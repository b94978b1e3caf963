/*
 * Stand-in for the app's server, which can't be had: the talent lists, collections and invitations.
 */
package hemaserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** queryTalents, queryCollectionsTalents and queryMyInviteList; all need a session. */
public class TalentsRoutes implements Routes {
    @Override
    public void addTo(HemaServer server) {
        server.route("api/execute/queryTalents", this::talents);
        server.route("api/execute/queryCollectionsTalents", this::collectedTalents);
        server.route("api/execute/queryMyInviteList", this::invitees);
    }

    /**
     * Developers with a certified real name; query address (searcharea value) and type (the jobType label of their
     * showcase job) filter them, orders (avevalution or completed) sorts them best first; page currentPage of pageSize.
     */
    private Object talents(Call call) {
        User viewer = call.user();
        String type = call.param("type");
        List<User> talents = new ArrayList<>();
        for (User user : call.store.users) {
            if (user.role != User.DEVELOPER || user.realName == null || !inPlace(user, call.param("address"))) continue;
            Showcase.Job job = call.store.job(user);
            if (type == null || job != null && type.equals(job.jobType)) talents.add(user);
        }
        sort(talents, call.param("orders"));
        int size = call.intParam("pageSize", 10), from = (call.intParam("currentPage", 1) - 1) * size;
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = Math.max(from, 0); i < Math.min(from + size, talents.size()); i++) {
            data.add(row(call.store, talents.get(i), viewer));
        }
        return data;
    }

    /** The talents the user collected, oldest collection first. */
    private Object collectedTalents(Call call) {
        User user = call.user();
        List<Map<String, Object>> data = new ArrayList<>();
        for (String id : call.store.collectedIds(user, Store.COLLECTED_TALENT)) {
            User talent = call.store.user(Integer.parseInt(id));
            if (talent != null) data.add(row(call.store, talent, user));
        }
        return data;
    }

    /**
     * The users who came by the caller's shared link: query type 1 the publishers (enterprises), 0 the developers,
     * filtered by address and jobtype (as type in queryTalents) and sorted by orders as in queryTalents.
     */
    private Object invitees(Call call) {
        User user = call.user();
        boolean enterprises = call.intParam("type", 0) == 1;
        String jobType = call.param("jobtype");
        Map<User, Store.Invitation> invitees = new LinkedHashMap<>();
        for (Store.Invitation invitation : call.store.invitations(user)) {
            User invitee = call.store.user(invitation.invitee);
            Showcase.Job job = call.store.job(invitee);
            if (jobType != null && (job == null || !jobType.equals(job.jobType))) continue;
            if (invitee.role == (enterprises ? User.PUBLISHER : User.DEVELOPER) && inPlace(invitee, call.param("address"))) {
                invitees.put(invitee, invitation);
            }
        }
        List<User> order = new ArrayList<>(invitees.keySet());
        sort(order, call.param("orders"));
        List<Map<String, Object>> data = new ArrayList<>();
        for (User invitee : order) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ID", String.valueOf(invitees.get(invitee).id));
            item.put("user_id", String.valueOf(invitee.id));
            item.put("name", invitee.realName != null ? invitee.realName : invitee.name);
            item.put("jobname", invitee.job);
            item.put("head_img", invitee.headImg);
            item.put("completed", invitee.completed);
            item.put("avevalution", invitee.avevalution());
            item.put("is_collection", call.store.collected(user, Store.COLLECTED_TALENT, String.valueOf(invitee.id)) ? 1 : 0);
            data.add(item);
        }
        return data;
    }

    private static boolean inPlace(User user, String address) {
        return address == null || address.equals(user.presentAddress);
    }

    /** Best rated or most completed first; any other orders keeps the users' order. */
    private static void sort(List<User> users, String orders) {
        if ("avevalution".equals(orders)) users.sort(Comparator.comparingDouble(User::avevalution).reversed());
        else if ("completed".equals(orders)) users.sort(Comparator.comparingInt((User u) -> u.completed).reversed());
    }

    /** The fields of the app's TalentsInfoModel; isCollects "1"/"0" for the viewer. */
    private static Map<String, Object> row(Store store, User talent, User viewer) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", talent.id);
        item.put("real_name", talent.realName);
        item.put("job", talent.job);
        item.put("head_img", talent.headImg);
        item.put("completed", talent.completed);
        item.put("avevalution", talent.avevalution());
        item.put("isCollects", store.collected(viewer, Store.COLLECTED_TALENT, String.valueOf(talent.id)) ? "1" : "0");
        return item;
    }
}
