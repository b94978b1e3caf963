/*
 * Stand-in for the app's server, which can't be had: the details page (a talent's page, my profile, my phone and email).
 */
package hemaserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** talentsInfo, getAWCPUserInfo, updateUserInfo, updateUserMobile and updateUserEmail. */
public class DetailsRoutes implements Routes {
    /** User.orderStatus as the settings page names it. */
    private static final String[] ORDER_STATUS = {"时间充足", "较少时间", "全职", "关闭"};

    @Override
    public void addTo(HemaServer server) {
        server.route("api/execute/talentsInfo", this::talent);
        // Type 1 the profile; type 2 the real-name record, null until certified.
        server.route("api/execute/getAWCPUserInfo", call -> {
            User user = call.user();
            return call.intParam("type", 1) == 2 && user.realName == null ? null : profile(user);
        });
        server.route("api/execute/updateUserInfo", call -> {
            User user = call.user();
            user.gender = call.param("sex");
            user.job = call.param("job");
            if (call.param("address") != null) user.presentAddress = call.param("address");
            return true;
        });
        server.route("api/execute/updateUserMobile", call -> {
            User user = call.user();
            String mobile = call.param("mobile");
            User holder = call.store.userByPhone(mobile);
            if (holder != null && holder != user) throw new Refusal(1004, "该手机号已注册");
            user.phone = mobile;
            call.store.useCode(mobile);
            return null;
        });
        server.route("api/execute/updateUserEmail", call -> {
            User user = call.user();
            String email = call.param("email");
            User holder = call.store.userByEmail(email);
            if (holder != null && holder != user) throw new Refusal(1004, "该邮箱已注册");
            user.email = email;
            call.store.useCode(email);
            return null;
        });
    }

    /** A talent's page: base info (no ID number), isCollects for a logged-in viewer, the showcase's job and projects. */
    private Object talent(Call call) {
        User viewer = call.userOrNull();
        User talent = call.store.user(call.intParam("userId", -1));
        if (talent == null) throw new Refusal(1011, "该人才不存在");
        Map<String, Object> base = profile(talent);
        base.put("identity_card", null);
        base.put("isCollects", viewer == null ? null
                : call.store.collected(viewer, Store.COLLECTED_TALENT, String.valueOf(talent.id)) ? "1" : "0");
        List<Map<String, Object>> jobs = new ArrayList<>();
        Showcase.Job job = call.store.job(talent);
        if (job != null) {
            jobs.add(job.bean());
        }
        List<Map<String, Object>> projects = new ArrayList<>();
        for (Showcase.Experience experience : call.store.experiences(talent)) {
            Map<String, Object> project = new LinkedHashMap<>();
            project.put("id", experience.id);
            project.put("name", experience.name);
            project.put("url", experience.url);
            projects.add(project);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("baseInfo", base);
        data.put("jobInfo", jobs);
        data.put("projectInfo", projects);
        return data;
    }

    /** The fields of the app's RealNameModel. */
    private static Map<String, Object> profile(User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userName", user.name);
        m.put("real_name", user.realName);
        m.put("identity_card", user.identityCard);
        m.put("job", user.job);
        m.put("gender", user.gender);
        m.put("mobile", user.phone);
        m.put("user_email", user.email);
        m.put("present_address", user.presentAddress);
        m.put("order_status", ORDER_STATUS[user.orderStatus]);
        m.put("isCollects", null);
        return m;
    }
}
