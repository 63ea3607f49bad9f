package cn.fenlato.streetscape.core;

import com.google.gson.Gson;
import com.xuexiang.xrouter.facade.service.SerializationService;

import java.lang.reflect.Type;

/**
 * The JSON service that XRouter hands to pages for passing objects as arguments.
 */
public class JsonSerializationService implements SerializationService {

    private final Gson mGson = new Gson();

    @Override
    public String object2Json(Object instance) {
        return mGson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return mGson.fromJson(input, clazz);
    }
}
