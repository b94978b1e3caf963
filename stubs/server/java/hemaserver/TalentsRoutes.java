/*
 * Stand-in for the app's server, which can't be had: the talent lists, collections and invitations.
 */
package hemaserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** queryTalents, saveCollections, cancelMyCollections, queryCollectionsTalents and queryMyInviteList; all need a session. */
public class TalentsRoutes implements Routes {
    /** saveCollections types. */
    static final int PROJECT = 0, TALENT = 1;

    @Override
    public void addTo(HemaServer server) {
        server.route("api/execute/queryTalents", this::talents);
        server.route("api/execute/saveCollections", this::collect);
        server.route("api/execute/cancelMyCollections", this::uncollect);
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

    /** Query type (0 project, 1 talent) and oid, the project's or the talent's id; data "1" once it is collected. */
    private Object collect(Call call) {
        User user = call.user();
        int type = call.intParam("type", -1);
        String oid = call.param("oid");
        if (type == TALENT) {
            User talent = call.store.user(call.intParam("oid", 0));
            if (talent == null || talent.role != User.DEVELOPER) throw new Refusal(1000, "人才不存在");
        } else if (type == PROJECT) {
            if (call.store.project(oid) == null) throw new Refusal(1000, "项目不存在");
        } else {
            throw new Refusal(1000, "收藏类型错误");
        }
        call.store.collect(user, type, oid);
        return "1";
    }

    /**
     * Query id: the app sends the collected project's or talent's id, not a collection's, and no type, so the
     * user's collections of that id as a project and as a talent both go. Data "1", or "0" when there was none.
     */
    private Object uncollect(Call call) {
        User user = call.user();
        String id = call.param("id");
        boolean project = call.store.uncollect(user, PROJECT, id);
        boolean talent = call.store.uncollect(user, TALENT, id);
        return project || talent ? "1" : "0";
    }

    /** The talents the user collected, oldest collection first. */
    private Object collectedTalents(Call call) {
        User user = call.user();
        List<Map<String, Object>> data = new ArrayList<>();
        for (String id : call.store.collectedIds(user, TALENT)) {
            User talent = call.store.user(Integer.parseInt(id));
            if (talent != null) data.add(row(call.store, talent, user));
        }
        return data;
    }

    /**
     * The users who came by the caller's shared link: query type 1 the publishers (enterprises), 0 the developers,
     * filtered by address and sorted by orders as in queryTalents.
     */
    private Object invitees(Call call) {
        User user = call.user();
        boolean enterprises = call.intParam("type", 0) == 1;
        Map<User, Store.Invitation> invitees = new LinkedHashMap<>();
        for (Store.Invitation invitation : call.store.invitations(user)) {
            User invitee = call.store.user(invitation.invitee);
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
            item.put("is_collection", call.store.collected(user, TALENT, String.valueOf(invitee.id)) ? 1 : 0);
            data.add(item);
        }
        return data;
    }

    private static boolean inPlace(User user, String address) {
        return address == null || address.equals(user.address);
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
        item.put("isCollects", store.collected(viewer, TALENT, String.valueOf(talent.id)) ? "1" : "0");
        return item;
    }
}
