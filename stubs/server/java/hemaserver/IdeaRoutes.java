/*
 * Stand-in for the app's server, which can't be had: the ideas (创意蓝海).
 */
package hemaserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** queryIdea, queryCollectionIdea, getIdea, updateIdeaSupporter, supportIdea, saveIdea and getNoSubmitIdea. */
public class IdeaRoutes implements Routes {
    @Override
    public void addTo(HemaServer server) {
        server.route("api/execute/queryIdea", this::list);
        server.route("api/execute/queryCollectionIdea", this::collected);
        server.route("api/execute/getIdea", this::idea);
        server.route("api/execute/updateIdeaSupporter", this::mark);
        server.route("api/execute/supportIdea", this::support);
        server.route("api/execute/saveIdea", this::save);
        server.route("api/execute/getNoSubmitIdea", call -> {
            Idea draft = call.store.draft(call.user());
            return draft == null ? null : draft.id;
        });
    }

    /** Published ideas, newest first, one page (pageSize, currentPage from 1); anyone may look. */
    private Object list(Call call) {
        User viewer = call.userOrNull();
        List<Idea> ideas = new ArrayList<>(call.store.ideas);
        Collections.reverse(ideas);
        int size = call.intParam("pageSize", 30), skip = (call.intParam("currentPage", 1) - 1) * size;
        List<Map<String, Object>> data = new ArrayList<>();
        for (Idea idea : ideas) {
            if (!"1".equals(idea.state) || skip-- > 0) continue;
            if (data.size() == size) break;
            data.add(idea.info(viewer));
        }
        return data;
    }

    /** The published ideas the user collected. */
    private Object collected(Call call) {
        User user = call.user();
        List<Map<String, Object>> data = new ArrayList<>();
        for (Idea idea : call.store.ideas) {
            if ("1".equals(idea.state) && idea.collectors.contains(user.id)) data.add(idea.info(user));
        }
        return data;
    }

    /** Query id: the idea and one row per support (amount in whole yuan). */
    private Object idea(Call call) {
        Idea idea = published(call, call.param("id"));
        List<Map<String, Object>> supporters = new ArrayList<>();
        for (Idea.Support support : idea.supports) {
            User user = call.store.user(support.user);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("amount", (int) Math.round(support.amount));
            row.put("real_name", user.realName != null ? user.realName : user.name);
            row.put("head_img", user.headImg);
            supporters.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("idea", idea.info(call.userOrNull()));
        data.put("supporters", supporters);
        return data;
    }

    /** Form val (1 adds, 0 takes back), type (0 like, 1 collect), id. */
    private Object mark(Call call) {
        User user = call.user();
        Idea idea = published(call, call.param("id"));
        int type = call.intParam("type", -1);
        if (type != 0 && type != 1) throw new Refusal(1000, "操作类型错误");
        Set<Integer> users = type == 0 ? idea.likers : idea.collectors;
        if (call.intParam("val", 0) == 1) users.add(user.id);
        else users.remove(user.id);
        return "1";
    }

    /** Form ideaId, price (yuan), tranpwd: the price goes from the user's balance to the idea. */
    private Object support(Call call) {
        User user = call.user();
        Idea idea = published(call, call.param("ideaId"));
        double price;
        try {
            price = Double.parseDouble(call.param("price"));
        } catch (RuntimeException e) {
            price = 0;
        }
        if (!(price > 0)) throw new Refusal(1000, "请输入正确的金额");
        if (user.tradePassword == null) throw new Refusal(1000, "请先设置交易密码");
        if (!user.tradePassword.equals(call.param("tranpwd"))) throw new Refusal(1000, "交易密码错误");
        call.store.money.pay(user, price, "支持创意：" + idea.title, "创意支持");
        idea.supports.add(new Idea.Support(user.id, price));
        return "1";
    }

    /**
     * Form state ("1" publish, "0" keep as draft), contacts, contact_number, title, content, end_time (yyyy-MM-dd).
     * The user's draft, if any, is the idea saved; answers its id.
     */
    private Object save(Call call) {
        User user = call.user();
        String endTime = call.param("end_time");
        try {
            LocalDate.parse(endTime);
        } catch (RuntimeException e) {
            throw new Refusal(1000, "请设定截止日期");
        }
        Idea idea = call.store.draft(user);
        if (idea == null) idea = call.store.addIdea(user);
        idea.state = "1".equals(call.param("state")) ? "1" : "0";
        idea.title = call.param("title");
        idea.content = call.param("content");
        idea.contacts = call.param("contacts");
        idea.contactNumber = call.param("contact_number");
        idea.endTime = endTime;
        return idea.id;
    }

    private static Idea published(Call call, String id) {
        Idea idea = call.store.idea(id);
        if (idea == null || !"1".equals(idea.state)) throw new Refusal(1000, "该创意不存在");
        return idea;
    }
}
