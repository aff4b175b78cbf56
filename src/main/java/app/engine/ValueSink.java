/*
 * store runs on whatever thread runs the request, which is the services thread under ServiceHost.
 */
package app.engine;

/** Receives the answer to a service request. */
public interface ValueSink {
	void store(Object data, int slot);
}
