/*
 * Stand-in for the app's server, which can't be had: the data only the platform's operators create.
 */
package hemaserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Loaded from hemaserver/data.json on the class path; its field names are the file's keys. */
public class Platform {
    /** queryDataDict by name: searcharea, jobType, awcpSkills, projectType, industryType. */
    public Map<String, List<Entry>> dicts = new LinkedHashMap<>();
    /** Good domains (queryGoodDomain) by job type label. */
    public Map<String, List<String>> goodDomains = new LinkedHashMap<>();
    /** Banner pictures; the type is getCarouselImg's type parameter. */
    public List<Carousel> carousel = new ArrayList<>();
    /** Evaluation labels by level "1".."5". */
    public Map<String, List<Label>> evaluationLabels = new LinkedHashMap<>();
    /** The three message categories in the app's order: notify, pending, system. */
    public List<Category> messageCategories = new ArrayList<>();
    public List<Contest> contests = new ArrayList<>();

    public static class Entry {
        public String k;
        public String v;
    }

    public static class Carousel {
        public int type;
        /** Solid colour of the placeholder picture, #RRGGBB. */
        public String color;
        /** Id of the picture in the store's files. */
        public transient String fileId;
    }

    public static class Label {
        public String id;
        public String name;
    }

    public static class Category {
        public String type;
        public String title;
        /** The platform's own messages of this category, which every user gets (see Store.notices). */
        public List<Message> messages = new ArrayList<>();
    }

    public static class Message {
        public String title;
        public String content;
        public String create_time;
    }

    /** A contest; the capitalised names are the app's MegagameModel keys. */
    public static class Contest {
        public String ID;
        public String Title;
        /** Solid colour of the title picture, #RRGGBB. */
        public String color;
        public String MatchState;
        public String SignDeadline;
        public int Reward;
        public int ReadCount;
        public String Content;
        public String MatchRequirement;
        public String Attachment;
        /** Id of the title picture in the store's files. */
        public transient String fileId;
        /** Ids of the users signed up (signRewardMatch), in sign-up order. */
        public final transient Set<Integer> signups = new LinkedHashSet<>();
    }

    static Platform load() {
        InputStream in = Platform.class.getClassLoader().getResourceAsStream("hemaserver/data.json");
        if (in == null) throw new IllegalStateException("hemaserver/data.json not on the class path");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return HemaServer.GSON.fromJson(reader, Platform.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
