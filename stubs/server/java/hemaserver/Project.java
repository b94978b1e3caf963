/*
 * Stand-in for the app's server, which can't be had: one project a publisher posts.
 */
package hemaserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A project. State codes as the app shows them (MyProjectActivity): 0 未发布, 1 招标中, 2 实施中, 3 已完成待评价, 4 验收中,
 * 6 待启动, 7 被驳回, 9 审核中; and 11 待验收 (delivered, the publisher to confirm) and 5 已完成 (evaluated).
 */
public class Project {
    public final String id;
    public final int owner;
    public String name;
    public String type;
    /** "0" fixed reward, "1" bidding. */
    public String tenderType;
    public int price;
    public int period;
    public String content;
    public String contacts;
    public String phone;
    /** Sign-up deadline, yyyy-MM-dd. */
    public String deadline;
    public String publishDate;
    public String state = "0";
    public int readNum;
    /** Developer id to the price offered, in sign-up order. */
    public final Map<Integer, Integer> offers = new LinkedHashMap<>();

    // ---- what the task hall filters on, the detail page shows, and each sign-up's task status
    /** Searcharea value the hall's address filter matches. */
    public String address;
    public String skills;
    public String files;
    public String invoiceremark;
    /** Developer id to the task status: an index of {@link #TASKS}, as the app's my-tasks filter sends it. */
    public final Map<Integer, Integer> tasks = new LinkedHashMap<>();
    /** Task status labels in the order of TaskActivity's filter (less its 全部): 0 已报名 ... 8 已关闭. */
    public static final String[] TASKS = {"已报名", "已中标", "未中标", "实施中", "可提交", "审核中", "被驳回", "已完成", "已关闭"};

    // ---- what the publisher paid in, the developers awarded and their evaluations
    /** Paid in by the publisher so far (publish payment and start-up money), whole yuan. */
    public int paid;
    /** Ids of the developers awarded the project, in award order. */
    public final List<Integer> developers = new ArrayList<>();
    /** Developer id to the labels the publisher chose ("a,b"), once evaluated. */
    public final Map<Integer, String> evaluations = new LinkedHashMap<>();
    /** Id of the project this is a sub-project of (the platform splits a project; no screen does); null for a project of its own. */
    public String parent;

    public Project(String id, int owner) {
        this.id = id;
        this.owner = owner;
    }

    /** Past the publisher's draft and the review: counted and listed for everyone. */
    public boolean published() {
        return !"0".equals(state) && !"7".equals(state) && !"9".equals(state);
    }

    /** The state's label (data_key). */
    public static String label(String state) {
        switch (state) {
            case "0": return "未发布";
            case "1": return "招标中";
            case "2": return "实施中";
            case "3": return "已完成待评价";
            case "4": return "验收中";
            case "5": return "已完成";
            case "6": return "待启动";
            case "7": return "被驳回";
            case "9": return "审核中";
            case "11": return "待验收";
            default: return null;
        }
    }

    /** The fields of the app's ProjectInfoModel; signed only for a developer ("1" signed up, "0" open for sign-up), null otherwise. */
    public Map<String, Object> info(User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("ID", id);
        m.put("name", name);
        m.put("type", type);
        m.put("tender_type", tenderType);
        m.put("price", price);
        m.put("period", period);
        m.put("signdeadline", deadline);
        m.put("state", state);
        m.put("data_key", label(state));
        m.put("readNum", readNum);
        m.put("signup", offers.size());
        m.put("signed", viewer != null && viewer.role == User.DEVELOPER ? (offers.containsKey(viewer.id) ? "1" : "1".equals(state) ? "0" : null) : null);
        return m;
    }
}
