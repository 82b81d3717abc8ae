/*
 * Wraps a NetEngine so callers can stop its request through cancel(), which does nothing when the
 * engine is null.
 */
package com.melritix.trip.utils.net;

import com.melritix.trip.utils.net.core.NetEngine;

public class Canceller {

	private NetEngine engine; 
	private Object taskTag;

	public Canceller(NetEngine engine) {
		this.engine = engine;
	}
	
	public void cancel() { 
		if (engine != null) {
			engine.cancel();
		}
	}



	public Object getTaskTag() { 
		return taskTag;
	}


}
