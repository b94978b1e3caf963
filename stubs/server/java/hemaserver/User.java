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
    /** Starts at 0; nothing here pays, only {@link Store#credit} adds to it. */
    public double balance;
    /** Projects finished as a developer. */
    public int completed;
    /** Scores the developer got from evaluations. */
    public final List<Integer> scores = new ArrayList<>();

    // ---- talents
    /** The searcharea value of the user's place (queryTalents' address filter); null until one is set. */
    public String address;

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
