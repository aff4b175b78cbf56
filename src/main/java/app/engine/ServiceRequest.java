/*
 * run sends the params to the listener held by ServiceLocator and hands the answer, with its slot,
 * to the sink if there is one. Exceptions go to the caller, which under ServiceHost logs them.
 */
package app.engine;

/**
 * One request to the console service: params[0] names it, params[1] is its number, which is also
 * the slot of the answer.
 */
final class ServiceRequest {
	private final Object[] params;
	private final ValueSink sink;

	ServiceRequest(Object[] params, ValueSink sink) {
		this.params = params;
		this.sink = sink;
	}

	void run() throws Exception {
		Object answer = ServiceLocator.listener.request(this.params);
		// A missing or non-Integer number gives slot 0.
		int slot = this.params.length > 1 && this.params[1] instanceof Integer ? (Integer) this.params[1] : 0;
		if (this.sink != null) {
			this.sink.store(answer, slot);
		}
	}
}
