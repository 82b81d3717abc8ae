/*
 * Builds a crash record from a Throwable, giving it a random UUID and the caller's timestamp.
 * asJsonArray is the harvest form: a two-element array of the UUID string and a payload object.
 * The payload holds fixed app, version and location fields plus the timestamp, OS release and
 * process name. The remaining methods turn the throwable into text: formatThrowable keeps only its
 * top frames, while getStackTraceText walks the whole cause chain and counts the frames inside the
 * package prefix.
 */
package com.networkbench.agent.impl.crash;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.Random;
import java.util.UUID;

public class CrashReport extends HarvestableArray {
	private static AgentLogger LOG;
	private String digest;
	private UUID uuid;
	private long timestamp;
	private Random random;
	private Context context;
	private Throwable throwable;
	private int count;
	private JsonArray frames;

	static {
		fixHelper.fixfunc(new int[]{22518, 22519, 22520, 22521, 22522, 22523, 22524, 22525, 22526, 22527, 22528, 22529,
				22530, 22531});
		LOG = LoggerFactory.getLogger();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public CrashReport(Throwable throwable,long timestamp){
		this.throwable=throwable;
		this.uuid=UUID.randomUUID();
		this.random= new Random();
		this.timestamp=timestamp;
	}
	
	
	private String formatThrowable(Throwable ex) {
        StringBuilder s = new StringBuilder();
        s.append("[%23]");
        StackTraceElement[] array = ex.getStackTrace();
        // Keeps frames 0 to 2, each as class:method:line on its own line, after the prefix and
        // with one trailing newline; a null frame is skipped but still counts toward the three.
        for (int i = 0; i < array.length; ++i) {
            StackTraceElement element = array[i];
            // only the top frames are kept
            if(i>2){
            	break;
            }
            if (element == null) {
                continue;
            }
            if (i != 0) {
                s.append('\n');
            }
            s.append(element.getClassName());
            s.append(':');
            s.append(element.getMethodName());
            s.append(':');
            s.append(element.getLineNumber());
        }
        s.append('\n');
        return s.toString();
    }
	
  
    /**
     * Each throwable in the cause chain adds its toString and then every frame, each indented by
     * four spaces plus one, with "caused by: " before the next cause. Non-native frames whose text
     * starts with the package prefix are counted, and the summary gives that count, the total and
     * their percentage.
     */
    private String getStackTraceText() {
        StringBuilder builder = new StringBuilder();
        float totalNonApplicationLines = 0;
        float totalLines = 0;
        Throwable throwable=this.throwable;
        while (throwable != null) {
            boolean atLeastOneNonNativeMethod = false;
            int nonApplicationLines = 0;
          
            final StackTraceElement[] stackTraceElements = throwable.getStackTrace();
            final String exceptionNameAndMessage = throwable.toString();
            builder.append(appendIndent(1)).append("exception = ").append(exceptionNameAndMessage).append('\n');
            
            for (StackTraceElement stackTrace : stackTraceElements) {
                // Set for any frame, so the raw line below is written only when a throwable has no
                // frames at all.
                atLeastOneNonNativeMethod = true;
                totalLines++;
                builder.append(appendIndent(1)).append(" ").append(stackTrace)
                        .append('\n');
                if (stackTrace!=null&&(!stackTrace.isNativeMethod())&&stackTrace.toString().startsWith("com.networkbench")) {
                    nonApplicationLines++;
                    
                }
            }
            if (!atLeastOneNonNativeMethod) {
                builder.append(appendIndent(1)).append("[raw]").append(stackTraceElements.toString())
                        .append('\n');
            }
            totalNonApplicationLines += nonApplicationLines;
            throwable = throwable.getCause();
            if (throwable != null) {
                builder.append(appendIndent(1)).append("caused by: ");
            }
        }
        // Float division: 3 matching frames out of 12 give 25.0, and with no frames at all 0/0
        // gives NaN.
        float percent = totalNonApplicationLines / totalLines * 100f;
        builder.append(appendIndent(1)).append("nonApplicationLines = ").append(totalNonApplicationLines)
                .append('\n');
        builder.append(appendIndent(1)).append("totalLines = ").append(totalLines).append('\n');
        builder.append(appendIndent(1)).append("percentInApplicationCode = ").append(percent)
                .append('\n');
        return builder.toString();
    }
    
    private JsonArray getDeviceData() {
        JsonArray deviceData = new JsonArray();
        JsonObject address =new JsonObject();
        deviceData.add(address);
        return deviceData;
    }
    
    /**
     * Returns one thread object under numbered keys; key 5 holds getStackFrames(), which is null
     * here, so Gson stores a JSON null.
     */
    public JsonArray getThreads(){
    	
        JsonArray threadArray = new JsonArray();
        
        JsonObject crashedThreadObj = new JsonObject();
        crashedThreadObj.addProperty("1", "no name provided");
        crashedThreadObj.addProperty("2", "main");
        crashedThreadObj.addProperty("3", "main");
        crashedThreadObj.addProperty("4", 1);
        crashedThreadObj.add("5", getStackFrames());
        crashedThreadObj.addProperty("6", false);
        crashedThreadObj.addProperty("8", false);
        crashedThreadObj.addProperty("9", 1);
        threadArray.add(crashedThreadObj);
        
        return threadArray;
    }


	/**
	 * Element 0 is the UUID string and element 1 the payload; a null digest is written as a JSON
	 * null by Gson's addProperty.
	 */
	@Override
	public JsonArray asJsonArray() {
		JsonArray jsonArray=new JsonArray();
		
        jsonArray.add(new JsonPrimitive(uuid.toString()));
        
        JsonObject payload = new JsonObject();
        payload.addProperty("digest", digest);
        payload.addProperty("appUUID", "YOUR_APP_KEY");
        payload.addProperty("version", "5.0.0");
        payload.addProperty("timestamp", timestamp);
        payload.addProperty("location", "com.networkbench.tingyun.demo.NetworkTestActivity");
        payload.addProperty("status", "processing");
        payload.addProperty("device", "unknown");
        payload.addProperty("deviceOsVersion", android.os.Build.VERSION.RELEASE);
        payload.addProperty("process", getProcessName());
        jsonArray.add(payload);

		return jsonArray;
	}


	/**
	 * Returns a fresh builder of indent × 4 spaces, so 1 gives four spaces and 0 or less gives an
	 * empty builder.
	 */
	public StringBuilder appendIndent(int indent) {
		 StringBuilder b = new StringBuilder();
	        for (int i = 0; i < indent * 4; ++i) {
	            b.append(' ');
	        }
	        return b;
	}


	private long getElapsedTime() {
		return 500;
	}


	private int getErrorCount() {
		return 1;
	}


	public JsonArray getStackFrames() {
		return null;
	}


	public JsonArray getRuntimeInfo() {
		return null;
	}


	public String getErrorName() {
		return null;
	}


	public String getErrorMessage() {
		return null;
	}


	private String getProcessName() {
		return "process:name";
	}


}
