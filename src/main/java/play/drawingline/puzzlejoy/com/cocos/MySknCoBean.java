package play.drawingline.puzzlejoy.com.cocos;

import json.JsonName;

import java.io.Serializable;

/**
 * A command from the game script: method name, its data (a JSON string), and for server calls the
 * path and the name of the JS function that receives the answer.
 */
public class MySknCoBean implements Serializable {

    @JsonName("method")
    private String method;

    @JsonName("data")
    private String data;

    @JsonName("path")
    private String path;

    @JsonName("callback")
    private String callback;

    public String getMethod() {
        return method;
    }

    public String getData() {
        return data;
    }

    public String getPath() {
        return path;
    }

    public String getCallback() {
        return callback;
    }
}
