/*
 * Stand-in for the app's server, which can't be had: one idea (创意) a user publishes or keeps as a draft.
 */
package hemaserver;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** An idea with the users who collected and liked it and the money given to it. State "0" draft, "1" published. */
public class Idea {
    public final String id;
    public final int owner;
    public String state = "0";
    public String title;
    public String content;
    public String contacts;
    public String contactNumber;
    /** Deadline, yyyy-MM-dd. */
    public String endTime;
    public final Set<Integer> collectors = new LinkedHashSet<>();
    public final Set<Integer> likers = new LinkedHashSet<>();
    /** Each support in order. */
    public final List<Support> supports = new ArrayList<>();

    /** One supporter's payment. */
    public static class Support {
        public final int user;
        public final double amount;

        public Support(int user, double amount) {
            this.user = user;
            this.amount = amount;
        }
    }

    public Idea(String id, int owner) {
        this.id = id;
        this.owner = owner;
    }

    /** Whole days from today to the deadline, 0 on its day and after it. */
    public int daysLeft() {
        return (int) Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(endTime)));
    }

    public double money() {
        double sum = 0;
        for (Support support : supports) sum += support.amount;
        return sum;
    }

    /**
     * The fields of the app's OriginalityInfoModel: nums "collects,likes,supports,money"; currUser "collected,liked,my
     * amount" for the viewer, null for a guest.
     */
    public Map<String, Object> info(User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", title);
        m.put("state", LocalDate.now().isAfter(LocalDate.parse(endTime)) ? "已截止" : "进行中");
        m.put("end_time", daysLeft());
        m.put("nums", collectors.size() + "," + likers.size() + "," + supports.size() + "," + money(money()));
        String currUser = null;
        if (viewer != null) {
            double mine = 0;
            for (Support support : supports) {
                if (support.user == viewer.id) mine += support.amount;
            }
            currUser = flag(collectors.contains(viewer.id)) + "," + flag(likers.contains(viewer.id)) + "," + money(mine);
        }
        m.put("currUser", currUser);
        return m;
    }

    private static String flag(boolean set) {
        return set ? "1" : "0";
    }

    /** Two decimals, as the rows compare them ("0.00"). */
    static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }
}
