/*
 * Stand-in for the app's server, which can't be had: the message tab and the contests (应用大赛).
 */
package hemaserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * queryNotifyTypes and getNotifys (the user's notices, see {@link Store#notice}); queryRewardMatchList,
 * queryMatchContent and signRewardMatch (the data file's contests, signed up per user).
 */
public class MessageRoutes implements Routes {
    @Override
    public void addTo(HemaServer server) {
        server.route("api/execute/queryNotifyTypes", this::categories);
        server.route("api/execute/getNotifys", this::notices);
        server.route("api/execute/queryRewardMatchList", call -> {
            User viewer = call.userOrNull();
            List<Map<String, Object>> data = new ArrayList<>();
            for (Platform.Contest contest : call.store.platform.contests) data.add(contest(call, contest, viewer));
            return data;
        });
        server.route("api/execute/queryMatchContent", this::content);
        server.route("api/execute/signRewardMatch", this::signUp);
    }

    /** The categories in the data file's order (notify, pending, system): unread count, latest title and time. */
    private Object categories(Call call) {
        List<Notice> notices = call.store.notices(call.user());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Platform.Category category : call.store.platform.messageCategories) {
            Notice latest = null;
            int unread = 0;
            for (Notice notice : notices) {
                if (!notice.type.equals(category.type)) continue;
                latest = notice;
                if (!notice.read) unread++;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("type", category.type);
            item.put("title", latest == null ? null : latest.title);
            item.put("readNum", unread);
            item.put("create_time", latest == null ? null : latest.createTime);
            data.add(item);
        }
        return data;
    }

    /** Query type: that category's notices, oldest first; they are read from now on. */
    private Object notices(Call call) {
        String type = call.param("type");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Notice notice : call.store.notices(call.user())) {
            if (!notice.type.equals(type)) continue;
            notice.read = true;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", notice.title);
            item.put("content", notice.content);
            item.put("create_time", notice.createTime);
            data.add(item);
        }
        return data;
    }

    /** Query id: one contest with its content; each call counts as a read. */
    private Object content(Call call) {
        Platform.Contest contest = find(call);
        contest.ReadCount++;
        Map<String, Object> data = contest(call, contest, call.userOrNull());
        data.put("Content", contest.Content);
        data.put("MatchRequirement", contest.MatchRequirement);
        data.put("Attachment", contest.Attachment);
        return data;
    }

    /** Query id: "1" for a sign-up while the contest takes them (MatchState "2", 报名中); a second one is refused. */
    private Object signUp(Call call) {
        User user = call.user();
        Platform.Contest contest = find(call);
        if (contest.signups.contains(user.id)) throw new Refusal(1401, "您已报名该比赛");
        if (!"2".equals(contest.MatchState)) throw new Refusal(1402, "该比赛不在报名中");
        contest.signups.add(user.id);
        call.store.notice(user, Notice.NOTIFY, "报名成功", "您已报名「" + contest.Title + "」，截止日期 " + contest.SignDeadline + "。");
        return "1";
    }

    private static Platform.Contest find(Call call) {
        Platform.Contest contest = call.store.contest(call.param("id"));
        if (contest == null) throw new Refusal(1400, "比赛不存在");
        return contest;
    }

    /** The fields of the app's MegagameModel for a list row; signed 1 when the viewer has signed up. */
    private static Map<String, Object> contest(Call call, Platform.Contest contest, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", contest.ID);
        m.put("Title", contest.Title);
        m.put("TitlePicture", call.pictureUrl(contest.fileId));
        m.put("MatchState", contest.MatchState);
        m.put("SignDeadline", contest.SignDeadline);
        m.put("Reward", contest.Reward);
        m.put("ReadCount", contest.ReadCount);
        m.put("signcount", contest.signups.size());
        m.put("signed", viewer != null && contest.signups.contains(viewer.id) ? 1 : 0);
        return m;
    }
}
