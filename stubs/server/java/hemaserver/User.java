/*
 * Stand-in for the app's server, which can't be had: one account.
 */
package hemaserver;

import java.util.ArrayList;
import java.util.List;

/** An account, created only by anon/registerUser.do. Role 115 publisher, 116 developer (as the app sends them). */
public class User {
    public static final int PUBLISHER = 115;
    public static final int DEVELOPER = 116;

    public final int id;
    public String name;
    public String phone;
    public String email;
    public String password;
    public int role;
    /** Set by real-name certification; null until then. */
    public String realName;
    public String identityCard;
    /** URL of the head image; null until one is set. */
    public String headImg;
    public String job;
    /** 0 time to spare, 1 little time, 2 full time, 3 closed. */
    public int orderStatus;
    /** Null until one is set. */
    public String tradePassword;
    public boolean vip;
    /** Projects finished as a developer. */
    public int completed;
    /** Scores the developer got from evaluations. */
    public final List<Integer> scores = new ArrayList<>();

    // ---- profile
    /** The publisher's company, null until certification is sent. */
    public Company company;
    // ---- the details page's profile and what it shows of a talent
    /** 男 or 女; null until set. */
    public String gender;
    /** A searcharea value, the user's place (also queryTalents' address filter); null until set. */
    public String presentAddress;

    public User(int id) {
        this.id = id;
    }

    /** Mean of the scores, 0 with none. */
    public double avevalution() {
        if (scores.isEmpty()) return 0;
        double sum = 0;
        for (int score : scores) sum += score;
        return sum / scores.size();
    }
}
