package app.engine;

import android.content.Intent;
import mominis.gameconsole.services.ServiceException;
import mominis.gameconsole.services.SocialService;

/**
 * Localizador centralizado de servicios.
 * Coordina la inicialización y ciclo de vida del host de servicios y el servicio social.
 */
public final class ServiceLocator {
	private static boolean ready = false;
	static SocialService listener = null;
	private static ServiceHost services;

	/**
	 * Inicializa el sistema de servicios.
	 */
	public static final void init() {
		// Only one init per destroy; a second init without destroy throws.
		if (!ready) {
			services = new ServiceHost();
			services.start();
			ready = true;
		} else {
			throw new RuntimeException("Cannot reinitialize services! Call destroyServices() first!");
		}
	}

	/**
	 * Conecta el servicio social y le pasa el intent.
	 * 
	 * @param intent Intent que se entrega al servicio.
	 */
	public static void attach(SocialService listener, Intent intent) {
		// The listener stays set even if parse or handle throws ServiceException, because that
		// exception is swallowed.
		ServiceLocator.listener = listener;
		try {
			ServiceLocator.listener.handle(ServiceLocator.listener.parse(intent));
		} catch (ServiceException e) { }
	}

	/**
	 * Solicita un servicio mediante la estructura de parámetros proporcionada.
	 * 
	 * @param params Parámetros de la petición; no pueden ser null.
	 * @param sink Callback para recibir la respuesta.
	 */
	public static void request(Object[] params, ValueSink sink) {
		// Checked in this order: init, then attach, then non-null params.
		if (ready) {
			if (listener == null) {
				throw new RuntimeException("Invoke setSocialService() before attempting requests.");
			}
			if (params == null) {
				throw new RuntimeException("Params cannot be null!");
			}
			services.submit(new ServiceRequest(params, sink));
		} else {
			throw new RuntimeException("Please call initializeServices() prior to requesting services.");
		}
	}

	/**
	 * Detiene el host de servicios.
	 */
	public static final void destroy() {
		if (ready) {
			services.stop();
			ready = false;
		} else {
			throw new IllegalStateException("Services were already destroyed!");
		}
	}

	/**
	 * Indica si el sistema de servicios está listo.
	 */
	public static final boolean isReady() {
		return ready;
	}
}
