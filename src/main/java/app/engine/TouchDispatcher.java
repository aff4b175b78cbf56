package app.engine;

import app.core.ColorUtil;
import app.core.GameStore;
import app.core.Scrollable;
import app.core.Sequence;
import app.core.Sprite;
import platforms.Android.SpriteView;
import platforms.common.Registry;

/**
 * Gestor de entrada multitáctil: reparte los eventos de cada puntero a su TouchTracker.
 */
public final class TouchDispatcher implements Scrollable {
	private static TouchDispatcher instance;
	/**
	 * Rows are read as: [1] and [2] are passed to SpriteView.bind, [3] is the width and [4] is the
	 * height of the touch layer.
	 */
	private static final int[][] layoutTable = GameStore.intTable3[17];
	GameScreen engine;
	Scene map;
	private final int maxPointers = 2;
	int centerX;
	int centerY;
	/**
	 * One tracker per pointer id. dispatchTouch ignores ids of 8 or more.
	 */
	TouchTracker[] trackers = new TouchTracker[8];
	Sprite layer;
	static int[] scoreTable = GameStore.intTable[21];
	private final int maxSlots = 4;

	/**
	 * Constructor principal de la clase TouchDispatcher.
	 * Crea un tracker por cada puntero y registra la instancia.
	 * 
	 * @param engine El motor de juego principal.
	 * @param map    La referencia a la escena.
	 */
	public TouchDispatcher(GameScreen engine, Scene map) {
		this.map = map;
		this.engine = engine;
		// The latest constructed dispatcher replaces the previous one as the singleton.
		instance = this;
		for (int i = 0; i < trackers.length; i++) {
			trackers[i] = new TouchTracker(this, i);
		}
	}

	/**
	 * Obtiene la instancia singleton del TouchDispatcher.
	 * 
	 * @return La instancia singleton.
	 */
	public static TouchDispatcher getInstance() {
		return instance;
	}

	/**
	 * Verifica si el sector de un evento ya está activo en algún tracker.
	 * 
	 * @param data El evento (Sequence).
	 * @return true si el sector está ocupado, false en caso contrario.
	 */
	private boolean hasSector(Sequence data) {
		for (int i = 0; i < trackers.length; i++) {
			if (trackers[i].sectorId == data.serial) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Evalúa la disponibilidad de un sector a través de su instancia.
	 * 
	 * @param dispatcher Instancia del despachador.
	 * @param data       Evento a evaluar.
	 * @return true si está ocupado.
	 */
	static boolean hasSectorOf(TouchDispatcher dispatcher, Sequence data) {
		return dispatcher.hasSector(data);
	}

	/**
	 * Elige la entrada de la tabla de layout cuyo tamaño escalado se acerca más a 690
	 * y crea con ella la capa táctil.
	 */
	private void layoutPlatform() {
		int[] entry = layoutTable[0];
		int minDist = Integer.MAX_VALUE;
		for (int i = 0; i < layoutTable.length; i++) {
			int sx = ColorUtil.toPixels((long) layoutTable[i][3]) * LevelDecoder.screenWidth / ScreenConfig.scale;
			int sy = ColorUtil.toPixels((long) layoutTable[i][4]) * LevelDecoder.screenHeight / ScreenConfig.scale;
			int dist = Math.min(Math.abs(690 - sx), Math.abs(690 - sy));
			// Strict comparison, so the first row wins a tie. A scaled size of 700 gives a
			// distance of 10.
			if (dist < minDist) {
				entry = layoutTable[i];
				minDist = dist;
			}
		}
		SpriteView img = (SpriteView) Registry.obtain(1);
		img.bind(entry[1], entry[2], null);
		layer = (Sprite) Registry.obtain(0);
		layer.placeWithView(img, entry[3], entry[4], null, false);
		// Half sizes, used to center the layer on the touch point.
		centerX = entry[3] / 2;
		centerY = entry[4] / 2;
	}

	/**
	 * Procesa un evento de presión, arrastre o soltado táctil.
	 * 
	 * @param x    Coordenada X en pantalla.
	 * @param y    Coordenada Y en pantalla.
	 * @param type Tipo de evento (1: pulsa, 2: arrastre, 4: suelta).
	 * @param id   ID del puntero.
	 */
	public final synchronized void dispatchTouch(int x, int y, int type, int id) {
		// Synchronized together with update(), so a tracker never receives input while it is being
		// updated.
		if (id < trackers.length) {
			trackers[id].onTouch(x, y, type);
		}
	}

	/**
	 * Actualiza todos los trackers de toques.
	 * 
	 * @param delta Tiempo transcurrido desde la última actualización.
	 */
	@Override
	public final synchronized void update(long delta) {
		for (int i = 0; i < trackers.length; i++) {
			trackers[i].update(delta);
		}
	}

	/**
	 * Reinicia todos los trackers y recalcula el layout táctil.
	 */
	public final synchronized void reset() {
		// Creates the layer that hitTest moves, so this has to run before any touch reaches
		// hitTest.
		layoutPlatform();
		for (int i = 0; i < trackers.length; i++) {
			trackers[i].reset();
		}
	}
}
