/*
 * Stand-in for the app's server, which can't be had: publishing a project and paying for it, my projects, the
 * settlement and the evaluation of the developers.
 */
package hemaserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * savePublishProject, getBiddingAmount, payProjectAmount, getProjectInfo, queryMyProject, queryMySubProject,
 * payProjectRemain, payProjectSettlement, getEvaluateLabel, getProjectDev and addDevEvaluate. The platform's steps
 * between them (review, award, start, delivery) are {@link Store} methods.
 */
public class PublishRoutes implements Routes {
    /** The record type of the publisher's payments into a project. */
    static final String PAYMENT = "项目支付";

    @Override
    public void addTo(HemaServer server) {
        server.route("api/execute/savePublishProject", this::save);
        // A bidding project's price is the amount the form sets for it; that much is paid to publish it.
        server.route("api/execute/getBiddingAmount", call -> String.valueOf(mine(call).price));
        server.route("api/execute/payProjectAmount", this::pay);
        server.route("api/execute/getProjectInfo", this::info);
        server.route("api/execute/queryMyProject", this::list);
        server.route("api/execute/queryMySubProject", this::subProjects);
        server.route("api/execute/payProjectRemain", this::payRemain);
        server.route("api/execute/payProjectSettlement", this::settle);
        server.route("api/execute/getEvaluateLabel", call -> {
            call.user();
            List<Platform.Label> labels = call.store.platform.evaluationLabels.get(call.param("level"));
            return labels == null ? new ArrayList<>() : labels;
        });
        server.route("api/execute/getProjectDev", this::developers);
        server.route("api/execute/addDevEvaluate", this::evaluate);
    }

    /**
     * Form deadline (yyyy-MM-dd), tendertype ("1" bidding, "0" reward; the pages read it back as tender_type),
     * contacts, content, price, phone, name and, to save one of mine again while it is editable, id. Only a verified
     * company publishes: otherwise data.state "-3". Answers state "1" for a new project, "2" for one saved again, its
     * id and price; it stays unpublished until paid.
     */
    private Object save(Call call) {
        User user = call.user();
        Map<String, Object> data = new LinkedHashMap<>();
        if (user.company == null || user.company.state != 1) {
            data.put("state", "-3");
            return data;
        }
        int price = call.intParam("price", 0);
        if (price <= 0) throw new Refusal(1000, "请输入正确的金额");
        try {
            LocalDate.parse(call.param("deadline"));
        } catch (RuntimeException e) {
            throw new Refusal(1000, "请选择完工日期");
        }
        Project project;
        if (call.param("id") == null) {
            project = call.store.addProject(user);
        } else {
            project = mine(call);
            if (!editable(project)) throw new Refusal(1000, "项目已提交，不能修改");
        }
        project.name = call.param("name");
        project.tenderType = "1".equals(call.param("tendertype")) ? "1" : "0";
        project.price = price;
        project.deadline = call.param("deadline");
        project.contacts = call.param("contacts");
        project.phone = call.param("phone");
        project.content = call.param("content");
        data.put("state", call.param("id") == null ? "1" : "2");
        data.put("id", project.id);
        data.put("price", String.valueOf(project.price));
        return data;
    }

    /** Form tranamount (what the sheet showed), tranpwd, id: pays what the project still owes; it goes to review (9). */
    private Object pay(Call call) {
        User user = call.user();
        Project project = mine(call);
        if (!editable(project)) throw new Refusal(1000, "项目已支付");
        checkPassword(user, call.param("tranpwd"));
        charge(call.store, user, project, "发布金额");
        project.state = "9";
        project.publishDate = LocalDate.now().toString();
        return "1";
    }

    private Object info(Call call) {
        Project project = mine(call);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", project.name);
        info.put("phone", project.phone);
        info.put("content", project.content);
        info.put("contacts", project.contacts);
        info.put("deadline", project.deadline);
        info.put("tender_type", project.tenderType);
        info.put("price", project.price);
        info.put("state", project.state);
        return Collections.singletonMap("projectInfo", info);
    }

    /** My projects, sub-projects aside, newest first; state filters by the state code (publishDate is never sent). */
    private Object list(Call call) {
        User user = call.user();
        String state = call.param("state");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Project project : call.store.projects) {
            if (project.owner != user.id || project.parent != null || state != null && !state.equals(project.state)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ID", project.id);
            row.put("name", project.name);
            row.put("completeTime", project.deadline);
            row.put("tender_type", project.tenderType);
            row.put("price", project.price);
            row.put("publishDate", project.publishDate);
            row.put("data_key", Project.label(project.state));
            row.put("state", project.state);
            data.add(0, row);
        }
        return data;
    }

    /** The sub-projects of my project id, state as its label; the app keeps the qrcode but shows none, so null. */
    private Object subProjects(Call call) {
        Project parent = mine(call);
        List<Map<String, Object>> subs = new ArrayList<>();
        for (Project project : call.store.projects) {
            if (!parent.id.equals(project.parent)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", project.name);
            row.put("readNum", project.readNum);
            row.put("signdeadline", project.deadline);
            row.put("state", Project.label(project.state));
            row.put("price", project.price);
            row.put("signup", project.offers.size());
            subs.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("subProject", subs);
        data.put("qrcode", null);
        return data;
    }

    /** Form price (the sheet shows the whole price), tranpwd, id of a project awaiting start (6): pays the rest, work starts. */
    private Object payRemain(Call call) {
        User user = call.user();
        Project project = mine(call);
        if (!"6".equals(project.state)) throw new Refusal(1000, "项目不在待启动状态");
        checkPassword(user, call.param("tranpwd"));
        charge(call.store, user, project, "启动金");
        call.store.start(project);
        return "1";
    }

    /** Form tranpwd, id of a delivered project (11): pays each developer his offer as project income; to evaluate (3). */
    private Object settle(Call call) {
        User user = call.user();
        Project project = mine(call);
        if (!"11".equals(project.state)) throw new Refusal(1000, "项目不在待验收状态");
        checkPassword(user, call.param("tranpwd"));
        for (int id : project.developers) {
            User developer = call.store.user(id);
            int amount = project.offers.get(id);
            call.store.money.income(developer, project, amount);
            developer.completed++;
            project.tasks.put(id, 7);
            call.store.notice(developer, Notice.NOTIFY, "项目结算", "项目「" + project.name + "」已验收，收入 " + amount + " 元已到账。");
        }
        project.state = "3";
        return "1";
    }

    /** The developers of my project not yet evaluated; real_name is the account name until certified. */
    private Object developers(Call call) {
        Project project = mine(call);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int id : project.developers) {
            if (project.evaluations.containsKey(id)) continue;
            User developer = call.store.user(id);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", String.valueOf(id));
            row.put("projectId", project.id);
            row.put("real_name", developer.realName != null ? developer.realName : developer.name);
            row.put("head_img", developer.headImg);
            data.add(row);
        }
        return data;
    }

    /** Form score (1..5), user_id, project_id, evaluate ("a,b"); once every developer is rated the project is done (5). */
    private Object evaluate(Call call) {
        User user = call.user();
        Project project = call.store.project(call.param("project_id"));
        if (project == null || project.owner != user.id) throw new Refusal(1010, "项目不存在");
        int id = call.intParam("user_id", -1);
        if (!"3".equals(project.state) || !project.developers.contains(id) || project.evaluations.containsKey(id)) {
            throw new Refusal(1000, "不能评价该开发者");
        }
        int score = call.intParam("score", 0);
        if (score < 1 || score > 5) throw new Refusal(1000, "请选择评分");
        project.evaluations.put(id, call.param("evaluate"));
        call.store.user(id).scores.add(score);
        if (project.evaluations.size() == project.developers.size()) project.state = "5";
        return null;
    }

    /** The session user's project named by id. */
    private static Project mine(Call call) {
        User user = call.user();
        Project project = call.store.project(call.param("id"));
        if (project == null || project.owner != user.id) throw new Refusal(1010, "项目不存在");
        return project;
    }

    /** Unpublished or turned down by the review: the publisher may still change it. */
    private static boolean editable(Project project) {
        return "0".equals(project.state) || "7".equals(project.state);
    }

    private static void checkPassword(User user, String given) {
        if (user.tradePassword == null) throw new Refusal(1000, "请先设置交易密码");
        if (!user.tradePassword.equals(given)) throw new Refusal(1000, "交易密码错误");
    }

    /** Takes what the project still owes (its price less what was paid) from the publisher's balance; -3 when too low. */
    private static void charge(Store store, User user, Project project, String what) {
        int due = project.price - project.paid;
        if (due <= 0) return;
        store.money.pay(user, due, what + "：" + project.name, PAYMENT);
        project.paid += due;
        store.notice(user, Notice.NOTIFY, "支付成功", "项目「" + project.name + "」" + what + " " + due + " 元已支付。");
    }
}
