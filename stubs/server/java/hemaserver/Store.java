/*
 * Stand-in for the app's server, which can't be had: all its state, in memory.
 */
package hemaserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Users, sessions, codes, files, projects and the platform data. The handlers run under this object's lock; the
 * methods are synchronized too, so tests may call them while the server runs. Further state (ideas, collections,
 * bank cards, records...) goes beside these as more fields and methods.
 */
public final class Store {
    public final Platform platform;
    public final List<User> users = new ArrayList<>();
    public final List<Project> projects = new ArrayList<>();
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** sid to user id. */
    private final Map<String, Integer> sessions = new HashMap<>();
    /** SMS (or mail) codes by phone or email, until used. */
    private final Map<String, String> codes = new HashMap<>();
    /** Picture codes by the value of the cookie VerifyCodeServlet set. */
    private final Map<String, String> pictureCodes = new HashMap<>();
    final Random random = new SecureRandom();
    private int lastUserId;
    private int lastProjectId;

    public Store() {
        platform = Platform.load();
        for (int i = 0; i < platform.carousel.size(); i++) {
            Platform.Carousel c = platform.carousel.get(i);
            c.fileId = "carousel" + (i + 1);
            putFile(c.fileId, 0, c.fileId + ".png", "image/png", Pictures.solid(c.color, 750, 300));
        }
        for (Platform.Contest c : platform.contests) {
            c.fileId = "contest" + c.ID;
            putFile(c.fileId, 0, c.fileId + ".png", "image/png", Pictures.solid(c.color, 600, 300));
        }
    }

    // ---- users and sessions

    public synchronized User addUser(String name, String phone, String password, int role) {
        User user = new User(++lastUserId);
        user.name = name;
        user.phone = phone;
        user.password = password;
        user.role = role;
        users.add(user);
        return user;
    }

    public synchronized User user(int id) {
        for (User user : users) {
            if (user.id == id) return user;
        }
        return null;
    }

    public synchronized User userByName(String name) {
        for (User user : users) {
            if (user.name != null && user.name.equals(name)) return user;
        }
        return null;
    }

    public synchronized User userByPhone(String phone) {
        for (User user : users) {
            if (user.phone != null && user.phone.equals(phone)) return user;
        }
        return null;
    }

    public synchronized User userByEmail(String email) {
        for (User user : users) {
            if (user.email != null && user.email.equals(email)) return user;
        }
        return null;
    }

    /** The user whose name, phone or email is login and whose password is password; null otherwise. */
    public synchronized User login(String login, String password) {
        for (User user : users) {
            boolean named = login != null && (login.equals(user.name) || login.equals(user.phone) || login.equals(user.email));
            if (named && user.password != null && user.password.equals(password)) return user;
        }
        return null;
    }

    /** Opens a session for the user and answers its sid. */
    public synchronized String openSession(User user) {
        String sid = token();
        sessions.put(sid, user.id);
        return sid;
    }

    /** The user of the session, null for a missing or unknown sid. */
    public synchronized User sessionUser(String sid) {
        Integer id = sid == null ? null : sessions.get(sid);
        return id == null ? null : user(id);
    }

    public synchronized void closeSession(String sid) {
        if (sid != null) sessions.remove(sid);
    }

    // ---- codes

    /** A new picture code; answers the cookie value that names it. */
    public synchronized String putPictureCode(String code) {
        String id = token();
        pictureCodes.put(id, code);
        return id;
    }

    public synchronized String pictureCode(String id) {
        return id == null ? null : pictureCodes.get(id);
    }

    /** Makes a code for the phone or email and logs it in place of sending it (the SMS gateway is not rebuilt). */
    public synchronized String sendCode(String to) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(to, code);
        System.out.println("[hemaserver] code for " + to + ": " + code);
        return code;
    }

    /** The code last sent to the phone or email and not yet used; null if none. */
    public synchronized String lastCode(String to) {
        return codes.get(to);
    }

    public synchronized boolean codeMatches(String to, String code) {
        return to != null && code != null && code.equals(codes.get(to));
    }

    /** Spends the code: the call that needed it has used it. */
    public synchronized void useCode(String to) {
        codes.remove(to);
    }

    // ---- files

    public synchronized StoredFile putFile(int owner, String name, String contentType, byte[] bytes) {
        return putFile(token(), owner, name, contentType, bytes);
    }

    private StoredFile putFile(String id, int owner, String name, String contentType, byte[] bytes) {
        StoredFile file = new StoredFile(id, owner, name, contentType, bytes);
        files.put(id, file);
        return file;
    }

    public synchronized StoredFile file(String id) {
        return id == null ? null : files.get(id);
    }

    // ---- projects

    /** A new project of the owner, in state 0 (not published). */
    public synchronized Project addProject(User owner) {
        Project project = new Project(String.valueOf(++lastProjectId), owner.id);
        projects.add(project);
        return project;
    }

    public synchronized Project project(String id) {
        for (Project project : projects) {
            if (project.id.equals(id)) return project;
        }
        return null;
    }

    // ---- ideas

    public final List<Idea> ideas = new ArrayList<>();
    private int lastIdeaId;

    /** A new idea of the owner, in state 0 (draft). */
    public synchronized Idea addIdea(User owner) {
        Idea idea = new Idea(String.valueOf(++lastIdeaId), owner.id);
        ideas.add(idea);
        return idea;
    }

    public synchronized Idea idea(String id) {
        for (Idea idea : ideas) {
            if (idea.id.equals(id)) return idea;
        }
        return null;
    }

    /** The owner's idea not yet published; null if none. */
    public synchronized Idea draft(User owner) {
        for (Idea idea : ideas) {
            if (idea.owner == owner.id && "0".equals(idea.state)) return idea;
        }
        return null;
    }

    // ---- sign-ups

    /** Signs the developer up at the price, task status 0 (已报名); false unless the project is open (state 1) and new to them. */
    public synchronized boolean signUp(Project project, User developer, int price) {
        if (!"1".equals(project.state) || developer.role != User.DEVELOPER || project.offers.containsKey(developer.id)) return false;
        project.offers.put(developer.id, price);
        project.tasks.put(developer.id, 0);
        return true;
    }

    // ---- collections: what a user collected, by (user, type, object id); saveCollections sends type 0 project, 1 talent

    public static final int COLLECTED_PROJECT = 0, COLLECTED_TALENT = 1;
    /** Keys "user/type/id", in the order collected. */
    private final Set<String> collections = new LinkedHashSet<>();

    /** False when the user has it collected already. */
    public synchronized boolean collect(User user, int type, String id) {
        return collections.add(user.id + "/" + type + "/" + id);
    }

    /** False when the user had not collected it. */
    public synchronized boolean uncollect(User user, int type, String id) {
        return collections.remove(user.id + "/" + type + "/" + id);
    }

    public synchronized boolean collected(User user, int type, String id) {
        return user != null && collections.contains(user.id + "/" + type + "/" + id);
    }

    /** The ids of what the user collected of this type, in the order collected. */
    public synchronized List<String> collectedIds(User user, int type) {
        String prefix = user.id + "/" + type + "/";
        List<String> ids = new ArrayList<>();
        for (String key : collections) {
            if (key.startsWith(prefix)) ids.add(key.substring(prefix.length()));
        }
        return ids;
    }

    // ---- platform data

    /** The dictionary of that name as {k, v} entries; empty for an unknown name. */
    public synchronized List<Platform.Entry> dict(String name) {
        List<Platform.Entry> entries = name == null ? null : platform.dicts.get(name);
        return entries == null ? new ArrayList<Platform.Entry>() : entries;
    }

    // ---- money

    /** Everyone's account records, commissions and bank cards; the balances are computed from them. */
    public final Money money = new Money();

    /** Adds to the user's balance, as a 充值 record. Nothing in the app pays (billing is not rebuilt): only tests call this. */
    public synchronized void credit(User user, double amount) {
        money.credit(user, amount);
    }

    // ---- messages and contests

    /** Notices by user id, oldest first; made on first use, starting with the platform's messages of the data file. */
    private final Map<Integer, List<Notice>> notices = new HashMap<>();

    /**
     * Writes an unread notice to the user, to show in the message tab. Type is {@link Notice#NOTIFY} (通知公告, e.g. a
     * payment or a withdrawal of the user's), {@link Notice#PENDING} (待处理事项, work waiting for the user, e.g. a sign-up
     * to the user's project) or {@link Notice#SYSTEM} (系统消息).
     */
    public synchronized Notice notice(User user, String type, String title, String content) {
        Notice notice = new Notice(type, title, content, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        notices(user).add(notice);
        return notice;
    }

    /** The user's notices, oldest first. */
    public synchronized List<Notice> notices(User user) {
        return notices.computeIfAbsent(user.id, id -> {
            List<Notice> list = new ArrayList<>();
            for (Platform.Category category : platform.messageCategories) {
                for (Platform.Message m : category.messages) list.add(new Notice(category.type, m.title, m.content, m.create_time));
            }
            return list;
        });
    }

    public synchronized Platform.Contest contest(String id) {
        for (Platform.Contest contest : platform.contests) {
            if (contest.ID.equals(id)) return contest;
        }
        return null;
    }

    // ---- invitations (a user who came by another's shared link; nothing in the app makes one, tests call invite)

    public static final class Invitation {
        public final int id;
        public final int inviter;
        public final int invitee;

        Invitation(int id, int inviter, int invitee) {
            this.id = id;
            this.inviter = inviter;
            this.invitee = invitee;
        }
    }

    public final List<Invitation> invitations = new ArrayList<>();

    public synchronized Invitation invite(User inviter, User invitee) {
        Invitation invitation = new Invitation(invitations.size() + 1, inviter.id, invitee.id);
        invitations.add(invitation);
        return invitation;
    }

    /** The invitations of the inviter, oldest first. */
    public synchronized List<Invitation> invitations(User inviter) {
        List<Invitation> mine = new ArrayList<>();
        for (Invitation invitation : invitations) {
            if (invitation.inviter == inviter.id) mine.add(invitation);
        }
        return mine;
    }

    // ---- showcase (talents): each developer's one job and project experiences

    public final List<Showcase.Job> jobs = new ArrayList<>();
    public final List<Showcase.Experience> experiences = new ArrayList<>();

    /** The user's job; null until one is saved. */
    public synchronized Showcase.Job job(User user) {
        for (Showcase.Job job : jobs) {
            if (job.owner == user.id) return job;
        }
        return null;
    }

    /** A new empty job of the user; a user has one job, so only when job(user) is null. */
    public synchronized Showcase.Job addJob(User user) {
        Showcase.Job job = new Showcase.Job(jobs.size() + 1, user.id);
        jobs.add(job);
        return job;
    }

    public synchronized Showcase.Experience addExperience(User user) {
        Showcase.Experience experience = new Showcase.Experience(experiences.size() + 1, user.id);
        experiences.add(experience);
        return experience;
    }

    public synchronized Showcase.Experience experience(int id) {
        for (Showcase.Experience experience : experiences) {
            if (experience.id == id) return experience;
        }
        return null;
    }

    /** The user's experiences, oldest first. */
    public synchronized List<Showcase.Experience> experiences(User user) {
        List<Showcase.Experience> mine = new ArrayList<>();
        for (Showcase.Experience experience : experiences) {
            if (experience.owner == user.id) mine.add(experience);
        }
        return mine;
    }

    // ---- publishing: the platform's own steps between the publisher's payments, which no screen takes

    /** The platform's review passes a paid project (9 → 1): it is open for developers to sign up. */
    public synchronized void review(Project project) {
        step(project, "9", "1");
    }

    /**
     * The platform awards the project to these signed-up developers (1 → 6) and the other sign-ups lose; the price
     * becomes the sum of the winners' offers, and what it exceeds the paid sum by is the start-up money still owed.
     */
    public synchronized void award(Project project, User... developers) {
        step(project, "1", "6");
        project.price = 0;
        for (User developer : developers) {
            project.developers.add(developer.id);
            project.price += project.offers.get(developer.id);
        }
        for (Integer id : project.tasks.keySet()) project.tasks.put(id, project.developers.contains(id) ? 1 : 2);
    }

    /** Work starts (6 → 2) and the developers' tasks are 实施中; payProjectRemain takes this step once the rest is paid. */
    public synchronized void start(Project project) {
        step(project, "6", "2");
        for (int id : project.developers) project.tasks.put(id, 3);
    }

    /** The developers deliver (2 → 11); their tasks are 审核中 until the publisher confirms acceptance. */
    public synchronized void deliver(Project project) {
        step(project, "2", "11");
        for (int id : project.developers) project.tasks.put(id, 5);
    }

    private static void step(Project project, String from, String to) {
        if (!from.equals(project.state)) throw new IllegalStateException("project " + project.id + " is in state " + project.state);
        project.state = to;
    }

    /** 32 random hex digits. */
    synchronized String token() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 32; i++) s.append(Character.forDigit(random.nextInt(16), 16));
        return s.toString();
    }
}
