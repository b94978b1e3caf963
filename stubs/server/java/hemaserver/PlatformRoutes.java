/*
 * Stand-in for the app's server, which can't be had: the platform data (dictionaries, banner pictures).
 */
package hemaserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** api/execute/queryDataDict and api/execute/getCarouselImg, from the data file. */
public class PlatformRoutes implements Routes {
    @Override
    public void addTo(HemaServer server) {
        server.route("api/execute/queryDataDict", call -> call.store.dict(call.param("name")));
        server.route("api/execute/getCarouselImg", call -> {
            String type = call.param("type");
            List<Map<String, Object>> data = new ArrayList<>();
            for (Platform.Carousel c : call.store.platform.carousel) {
                if (type != null && !type.equals(String.valueOf(c.type))) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("img", call.pictureUrl(c.fileId));
                data.add(item);
            }
            return data;
        });
    }
}
