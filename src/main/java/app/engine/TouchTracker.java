/*
 * Tracks one pointer: onTouch records presses, drags and releases into a ring of five reusable
 * Actor slots, and update, run each frame, reads at most one slot per call and turns it into a
 * press, drag or release state. processRegions then hit-tests the scene's sequences and runs their
 * actions through applyEvent, and dispatch reacts to the zone, button and switch groups. Both
 * sides share pending, queuedCount and pressCount. dispatcher.centerX, centerY and layer come from
 * TouchDispatcher.reset, which must run before any hit test.
 */
package app.engine;

import app.core.ColorUtil;
import app.core.GameStore;
import app.core.Jitter;
import app.core.Level;
import app.core.Sequence;
import app.core.Sprite;

import java.util.Vector;

final class TouchTracker {
	/**
	 * writeIndex and readIndex start at -1, so the first push and the first poll both land on slot
	 * 0.
	 */
	private int writeIndex;
	private int readIndex;
	private int queuedCount;
	/**
	 * Goes up for each pushed press and down when pollSlot reads a release.
	 */
	private int pressCount;
	private long lastTime;
	private Actor[] slots;
	/**
	 * Serial of the sequence this tracker has claimed; TouchDispatcher.hasSector compares against
	 * it, and releaseTracked sets it to -1.
	 */
	int sectorId;
	private int posX;
	/**
	 * True between the press update reports and the next release, so repeated press slots raise no
	 * second press.
	 */
	private boolean pressed;
	private int posY;
	private Actor current;
	private boolean moved;
	private int lastX;
	private int lastY;
	/**
	 * Set while the game loop is paused; onTouch drops input until update sees the queue empty
	 * again.
	 */
	private boolean suspended;
	private final int index;
	private TouchDispatcher dispatcher;
	private int absX;
	private int absY;
	/**
	 * Sequence claimed through event bit 8; it is re-applied with mode 8 on drags and mode 16 on
	 * release.
	 */
	private Sequence pendingEvent;
	/**
	 * Bit 1 caches the box test and bit 4 the exact test for the current region; setRegion clears
	 * both masks.
	 */
	private int checkedMask;
	private int hitMask;
	private Sprite region;
	/**
	 * Slot last written by push, which queueEvent edits in place while it is unread.
	 */
	private Actor pending;
	/**
	 * One accumulator of drag time; lastPosition holds the posX and posY snapshot taken each 20 ms
	 * of dragging.
	 */
	private long[] accumulators;
	private int[] lastPosition;
	private Actor cursor;

	public TouchTracker(TouchDispatcher dispatcher, int index) {
		this.dispatcher = dispatcher;
		checkedMask = 0;
		hitMask = 0;
		pressed = false;
		moved = false;
		writeIndex = -1;
		readIndex = -1;
		queuedCount = 0;
		pressCount = 0;
		lastTime = 0L;
		slots = new Actor[5];
		cursor = new Actor();
		accumulators = new long[1];
		lastPosition = new int[2];
		this.index = index;
		for (int i = 0; i < slots.length; i++) {
			slots[i] = new Actor();
		}
	}

	/**
	 * Squared scaled distance; onTouch compares it with 57600, that is 240 squared.
	 */
	private static int distanceSq(int startSX, int startSY, Actor actor) {
		int nx = ColorUtil.scaleDistance(Math.abs(actor.x - startSX));
		int ny = ColorUtil.scaleDistance(Math.abs(actor.y - startSY));
		return nx * nx + ny * ny;
	}


	/**
	 * The first sample minus 26 indexes eventMasks. Anything outside the table gives 0, so that
	 * entry supports no events.
	 */
	private static int eventMaskOf(Sequence seq) {
		// Example: a first sample of 28 reads eventMasks[2].
		int type = seq.samples[0] - 26;
		return type >= TouchDispatcher.eventMasks.length || type < 0 ? 0 : TouchDispatcher.eventMasks[type];
	}

	/**
	 * The locals copy posX and posY, not the lastX and lastY fields, so the moved test compares
	 * lastPosition with the current position.
	 */
	private void dispatch(int state) {
		int lastX = this.posX;
		int lastY = this.posY;
		int absX = this.absX;
		int absY = this.absY;
		// Only the first tracker (index 0) gives 2880.
		int playerId = (index + 1) * 2880;
		// On a press, tracker 0 handles each enabled member of group 13; groupDepth is raised
		// during the walk and clamped at 0 afterwards.
		if (state == 1) {
			Level zoneLevel = Scene.groups[13];
			Scene.groupDepth[13]++;
			for (int i = 0; i < zoneLevel.count; i++) {
				if (zoneLevel.members[i] != -1 && !Scene.disabled.contains(zoneLevel.members[i])) {
					GameStore.currentId = zoneLevel.members[i];
					if (playerId == 2880) {
						Level mainLevel = Scene.groups[8];
						Scene.groupDepth[8]++;
						for (int i1 = 0; i1 < mainLevel.count; i1++) {
							if (mainLevel.members[i1] != -1) {
								// Gives the touched cell plus one, in 2880 units: absX 300000
								// gives 300000/138240 = 2, so 2*2880 + 2880 = 8640.
								ScheduleManager.readCell(GameStore.memberId = mainLevel.members[i1], (int) (2880L * absX / 138240L / 2880L * 2880L + 2880L), (int) (2880L * absY / 138240L / 2880L * 2880L + 2880L));
							}
						}
						Scene.groupDepth[8]--;
						if (Scene.groupDepth[8] < 0) {
							Scene.groupDepth[8] = 0;
						}
						if (GameStore.counters[4] != 2880L) {
							// Places a tile on the touched cell and its four neighbours. The cell
							// origin is floor(absX/138240)*138240, so absX 300000 gives 276480,
							// and the neighbours sit 138240 either side.
							ScheduleManager.placeTile(GameStore.currentId, (int) (2880L * absX / 138240L / 2880L * 2880L * 138240L / 2880L), (int) (2880L * absY / 138240L / 2880L * 2880L * 138240L / 2880L));
							ScheduleManager.placeTile(GameStore.currentId, (int) (2880L * absX / 138240L / 2880L * 2880L * 138240L / 2880L - 138240L), (int) (2880L * absY / 138240L / 2880L * 2880L * 138240L / 2880L));
							ScheduleManager.placeTile(GameStore.currentId, (int) (2880L * absX / 138240L / 2880L * 2880L * 138240L / 2880L + 138240L), (int) (2880L * absY / 138240L / 2880L * 2880L * 138240L / 2880L));
							ScheduleManager.placeTile(GameStore.currentId, (int) (2880L * absX / 138240L / 2880L * 2880L * 138240L / 2880L), (int) (2880L * absY / 138240L / 2880L * 2880L * 138240L / 2880L - 138240L));
							ScheduleManager.placeTile(GameStore.currentId, (int) (2880L * absX / 138240L / 2880L * 2880L * 138240L / 2880L), (int) (2880L * absY / 138240L / 2880L * 2880L * 138240L / 2880L + 138240L));
							ScheduleManager.chargeTap(GameStore.currentId);
						}
					}
				}
			}
			Scene.groupDepth[13]--;
			if (Scene.groupDepth[13] < 0) {
				Scene.groupDepth[13] = 0;
			}
		}
		// resetAccumulators sets lastPosition[0] to -1 on each press, so the first drag always
		// counts as moved.
		if (state == 2 && (lastPosition[0] != lastX || lastPosition[1] != lastY)) {
			Level buttonLevel = Scene.groups[35];
			Scene.groupDepth[35]++;
			for (int i = 0; i < buttonLevel.count; i++) {
				if (buttonLevel.members[i] != -1 && !Scene.disabled.contains(buttonLevel.members[i])) {
					GameStore.currentId = buttonLevel.members[i];
					if (playerId == 2880) {
						// Inclusive box test; the long cast keeps x plus width from overflowing.
						if (absX >= Jitter.actorX(dispatcher.map, GameStore.currentId) && absX <= (long) Jitter.actorX(dispatcher.map, GameStore.currentId) + Jitter.actorWidth(dispatcher.map, GameStore.currentId) && absY >= Jitter.actorY(dispatcher.map, GameStore.currentId) && absY <= (long) Jitter.actorY(dispatcher.map, GameStore.currentId) + Jitter.actorHeight(dispatcher.map, GameStore.currentId)) {
							int entityId = GameStore.currentId;
							// slotCq becomes 2880 inside the box and 0 outside; notifyChange(4)
							// fires only when the value changes.
							int oldInputState = (Integer) GameStore.slotCq.get(GameStore.currentId);
							GameStore.slotCq.put(GameStore.currentId, new Integer(2880));
							if (oldInputState != 2880) {
								GameScreen.instance.notifyChange(4, entityId);
							}
						} else {
							int entityId = GameStore.currentId;
							int oldInputState = (Integer) GameStore.slotCq.get(GameStore.currentId);
							GameStore.slotCq.put(GameStore.currentId, new Integer(0));
							if (oldInputState != 0) {
								GameScreen.instance.notifyChange(4, entityId);
							}
						}
					}
				}
			}

			Scene.groupDepth[35]--;
			if (Scene.groupDepth[35] < 0) {
				Scene.groupDepth[35] = 0;
			}
		}
		// Same test as the button group, for group 43, with change code 2.
		if (state == 2 && (lastPosition[0] != lastX || lastPosition[1] != lastY)) {
			Level switchLevel = Scene.groups[43];
			Scene.groupDepth[43]++;
			for (int i = 0; i < switchLevel.count; i++) {
				if (switchLevel.members[i] != -1 && !Scene.disabled.contains(switchLevel.members[i])) {
					GameStore.currentId = switchLevel.members[i];
					if (playerId == 2880) {
						if (absX >= Jitter.actorX(dispatcher.map, GameStore.currentId) && absX <= (long) Jitter.actorX(dispatcher.map, GameStore.currentId) + Jitter.actorWidth(dispatcher.map, GameStore.currentId) && absY >= Jitter.actorY(dispatcher.map, GameStore.currentId) && absY <= (long) Jitter.actorY(dispatcher.map, GameStore.currentId) + Jitter.actorHeight(dispatcher.map, GameStore.currentId)) {
							int entityId = GameStore.currentId;
							int oldInputState = (Integer) GameStore.slotCq.get(GameStore.currentId);
							GameStore.slotCq.put(GameStore.currentId, new Integer(2880));
							if (oldInputState != 2880) {
								GameScreen.instance.notifyChange(2, entityId);
							}
						} else {
							int entityId = GameStore.currentId;
							int oldInputState = (Integer) GameStore.slotCq.get(GameStore.currentId);
							GameStore.slotCq.put(GameStore.currentId, new Integer(0));
							if (oldInputState != 0) {
								GameScreen.instance.notifyChange(2, entityId);
							}
						}
					}
				}
			}
			Scene.groupDepth[43]--;
			if (Scene.groupDepth[43] < 0) {
				Scene.groupDepth[43] = 0;
			}
		}
	}

	/**
	 * While an unread event is queued, its slot is overwritten in place, so moves coalesce. The
	 * state is replaced only when replaceState is true.
	 */
	private void queueEvent(int x, int y, int state, boolean replaceState) {
		// A positive queuedCount means pending has not been read yet, so it can still be changed.
		if (queuedCount > 0) {
			pending.x = x;
			pending.y = y;
			if (replaceState) {
				pending.state = state;
			}
			if (pending.state == 1) {
				cursor.x = pending.x;
				cursor.y = pending.y;
			}
		} else {
			push(x, y, state);
		}
	}

	private void setRegion(Sprite imageRegion) {
		region = imageRegion;
		hitMask = 0;
		checkedMask = 0;
	}

	/**
	 * Walks the samples from last to first. Only mode 1 (press) and mode 4 (release) match a case
	 * below. Every mode sets GameStore.currentId.
	 */
	private void applyEvent(Sequence seq, int mode) {
		// Only tracker 0 gets playerId 2880, so the other trackers set currentId but run no
		// action.
		int playerId = (index + 1) * 2880;
		GameStore.currentId = dispatcher.map.idOf(seq);

		// The samples are walked from last to first, so their actions run in reverse order.
		for (int i = seq.samples.length - 1; i >= 0; i--) {
			switch (seq.samples[i]) {
				// The actorX and actorY results are discarded; only the ScheduleManager call acts.
				case 26:
					if (mode == 1 && playerId == 2880) {
						Jitter.actorX(dispatcher.map, GameStore.currentId);
						Jitter.actorY(dispatcher.map, GameStore.currentId);
						ScheduleManager.newGame(GameStore.currentId);
					}
					break;
				case 28:
					if (mode == 1 && playerId == 2880) {
						Jitter.actorX(dispatcher.map, GameStore.currentId);
						Jitter.actorY(dispatcher.map, GameStore.currentId);
						ScheduleManager.closeHelp(GameStore.currentId);
					}
					break;
				case 30:
					if (mode == 1 && playerId == 2880) {
						Jitter.actorX(dispatcher.map, GameStore.currentId);
						Jitter.actorY(dispatcher.map, GameStore.currentId);
						ScheduleManager.continueGame(GameStore.currentId);
					}
					break;
				case 31:
					if (mode == 1 && playerId == 2880) {
						Jitter.actorX(dispatcher.map, GameStore.currentId);
						Jitter.actorY(dispatcher.map, GameStore.currentId);
						ScheduleManager.showHelp(GameStore.currentId);
					}
					break;
				case 32:
					if (mode == 1 && playerId == 2880) {
						Jitter.actorX(dispatcher.map, GameStore.currentId);
						Jitter.actorY(dispatcher.map, GameStore.currentId);
						ScheduleManager.confirmNewGame(GameStore.currentId);
					}
					break;
				case 33:
					if (mode == 1 && playerId == 2880) {
						Jitter.actorX(dispatcher.map, GameStore.currentId);
						Jitter.actorY(dispatcher.map, GameStore.currentId);
						ScheduleManager.cancelNewGame(GameStore.currentId);
					}
					break;
				case 34:
					if (mode == 4 && playerId == 2880) {
						Jitter.actorX(dispatcher.map, GameStore.currentId);
						Jitter.actorY(dispatcher.map, GameStore.currentId);
						ScheduleManager.showMore(GameStore.currentId);
					}
					break;
				case 35:
					if (mode == 4 && playerId == 2880) {
						Jitter.actorX(dispatcher.map, GameStore.currentId);
						Jitter.actorY(dispatcher.map, GameStore.currentId);
						int entityId = GameStore.currentId;
						int oldValue = (Integer) GameStore.slotCr.get(GameStore.currentId);
						// Toggles between 0 and 2880.
						int newValue = (int) ((((Integer) GameStore.slotCr.get(GameStore.currentId)).intValue() + 2880L) % 5760L);
						// Example: 2880 + 2880 = 5760, which is 0 modulo 5760.
						GameStore.slotCr.put(GameStore.currentId, new Integer(newValue));
						if (oldValue != newValue) {
							GameScreen.instance.notifyChange(3, entityId);
						}
					}

					// On a press, case 35 also sets slotCq to 2880 and notifies with code 4.
					if (mode == 1 && playerId == 2880) {
						Jitter.actorX(dispatcher.map, GameStore.currentId);
						Jitter.actorY(dispatcher.map, GameStore.currentId);
						int entityId = GameStore.currentId;
						int oldValue = (Integer) GameStore.slotCq.get(GameStore.currentId);
						GameStore.slotCq.put(GameStore.currentId, new Integer(2880));
						if (oldValue != 2880) {
							GameScreen.instance.notifyChange(4, entityId);
						}
					}
					break;
				// Like case 35, but the release toggle notifies with code 1 and the press with
				// code 2.
				case 43:
					if (mode == 4 && playerId == 2880) {
						Jitter.actorX(dispatcher.map, GameStore.currentId);
						Jitter.actorY(dispatcher.map, GameStore.currentId);
						int entityId = GameStore.currentId;
						int oldValue = (Integer) GameStore.slotCr.get(GameStore.currentId);
						int newValue = (int) ((((Integer) GameStore.slotCr.get(GameStore.currentId)).intValue() + 2880L) % 5760L);
						GameStore.slotCr.put(GameStore.currentId, new Integer(newValue));
						if (oldValue != newValue) {
							GameScreen.instance.notifyChange(1, entityId);
						}
					}

					if (mode == 1 && playerId == 2880) {
						Jitter.actorX(dispatcher.map, GameStore.currentId);
						Jitter.actorY(dispatcher.map, GameStore.currentId);
						int entityId = GameStore.currentId;
						int oldValue = (Integer) GameStore.slotCq.get(GameStore.currentId);
						GameStore.slotCq.put(GameStore.currentId, new Integer(2880));
						if (oldValue != 2880) {
							GameScreen.instance.notifyChange(2, entityId);
						}
					}
					break;
				default:
					break;
			}
		}

	}

	/**
	 * With one accumulator this clears it and sets only lastPosition[0] to -1; lastPosition[1] is
	 * left as it is.
	 */
	private void resetAccumulators() {
		for (int i = 0; i < accumulators.length; i++) {
			accumulators[i] = 0L;
			lastPosition[i * 2] = -1;
		}
	}

	private void processRegions(int state) {
		Vector mapEntries = dispatcher.map.entries;
		int spriteCount = mapEntries.size();
		int supportedMask = 0;
		// Bit 1 is the press action, bit 8 the claim and bit 4 the release action. State 2 leaves
		// supportedMask at 0, so the loop below does not run.
		if (state == 1) {
			supportedMask = 9;
		} else if (state == 2) {
			if (pendingEvent != null) {
				// The claim is kept only while its serial still matches sectorId and the sequence
				// is inactive; otherwise it is dropped.
				if (sectorId == pendingEvent.serial && !pendingEvent.active) {
					applyEvent(pendingEvent, 8);
				} else {
					pendingEvent = null;
				}
			}
		} else if (state == 4) {
			// A release first ends any claim with mode 16, then looks for a bit-4 action.
			releaseTracked();
			supportedMask = 4;
		}
		// Walks from the last entry backward and clears each bit once used, so at most one
		// sequence gets each event; the loop stops when none are left.
		for (int i = spriteCount - 1; i >= 0 && supportedMask != 0; i--) {
			Sequence currentEvent = (Sequence) mapEntries.elementAt(i);
			Sprite imageRegion = currentEvent.renderer;
			if (imageRegion != null && !currentEvent.active) {
				// High 16 bits: the hit test per event bit; low 16 bits: the events supported.
				int eventMask = eventMaskOf(currentEvent);
				int hitTestBits = eventMask >> 16;
				// Example: eventMask 0x00010009 in state 1 gives maskSliced 9 and hitTestBits 1,
				// so bit 1 uses the exact test and bit 8 the box test.
				int maskSliced = eventMask & 0xffff & supportedMask;
				if (maskSliced != 0) {
					setRegion(imageRegion);
					if (state == 1) {
						if ((maskSliced & 1) != 0 && hitTest(hitTestBits & 1)) {
							applyEvent(currentEvent, 1);
							supportedMask &= ~1;
						}
						if ((maskSliced & 8) != 0 && hitTest(hitTestBits & 8)) {
							// A sequence is claimed only when no tracker already holds its sector.
							if (!TouchDispatcher.hasSectorOf(dispatcher, currentEvent)) {
								setCurrentEvent(currentEvent);
								supportedMask &= ~8;
							}
						}
					} else if (state == 2) {
					} else if (state == 4) {
						if ((maskSliced & 4) != 0 && hitTest(hitTestBits & 4)) {
							applyEvent(currentEvent, 4);
							supportedMask &= ~4;
						}
					}
				}
			}
		}
		// Clears the region so the next pass starts with empty hit caches.
		setRegion(null);
	}

	/**
	 * Advances the ring without looking at queuedCount. lastX and lastY take raw screen values
	 * here, and update later overwrites them with world values.
	 */
	private void push(int x, int y, int type) {
		this.lastX = x;
		this.lastY = y;
		writeIndex = (writeIndex + 1) % slots.length;
		pending = slots[writeIndex];
		pending.set(x, y, type);
		if (type == 1) {
			cursor.x = x;
			cursor.y = y;
		}
		queuedCount++;
		if (type == 1) {
			pressCount++;
		}
	}

	private void accumulate(long elapsed) {
		for (int i = 0; i < accumulators.length; i++) {
			accumulators[i] += elapsed;
		}
	}

	private void setCurrentEvent(Sequence data) {
		pendingEvent = data;
		if (data != null) {
			sectorId = data.serial;
		}
	}

	/**
	 * When nothing is queued the old position stays, but absX and absY are rebuilt from the
	 * current scene offset.
	 */
	private void updatePosition() {
		Actor nextPosition = pollSlot();
		if (nextPosition != null) {
			// Clamps x to 0..1382400 and y to 0..2304000.
			posX = Math.min(138240 * 5 * 2, Math.max(ColorUtil.toWorldX(nextPosition.x), 0));
			posY = Math.min(2304000, Math.max(ColorUtil.toWorldY(nextPosition.y), 0));
			current = nextPosition;
		}
		absX = posX + Scene.offsetX;
		absY = posY + Scene.offsetY;
	}

	/**
	 * With candidate 0, tests the region's box against the touch area; otherwise the exact
	 * collision of the region with the touch layer.
	 */
	private boolean hitTest(int candidate) {
		boolean hit;
		if (candidate == 0) {
			if ((checkedMask & 1) != 0) {
				hit = (hitMask & 1) != 0;
			} else {
				int left = region.getX();
				int right = left + region.getWidth();
				int top = region.getY();
				int bottom = top + region.getHeight();
				// The touch area is a box the size of the layer, centred on the touch point in
				// scene coordinates.
				int projectedXMin = posX + Scene.offsetX - dispatcher.centerX;
				int projectedYMin = posY + Scene.offsetY - dispatcher.centerY;
				int projectedXMax = projectedXMin + dispatcher.centerX * 2;
				int projectedYMax = projectedYMin + dispatcher.centerY * 2;
				hit = projectedXMax >= left && projectedXMin <= right && projectedYMin <= bottom && projectedYMax >= top;
				checkedMask |= 1;
				if (hit) {
					hitMask = hitMask | 1;
				}
			}
		} else {
			if ((checkedMask & 4) != 0) {
				hit = (hitMask & 4) != 0;
			} else {
				hitMask = hitMask | 4;
				// Centres the layer on the touch point before the exact collision test.
				dispatcher.layer.moveTo(absX - dispatcher.centerX, absY - dispatcher.centerY);
				hit = region.collides(dispatcher.layer, true);
				if (hit) {
					hitMask = hitMask | 4;
				}
			}
		}
		return hit;
	}

	private void releaseTracked() {
		if (pendingEvent != null && pendingEvent.serial == sectorId && !pendingEvent.active) {
			// Mode 16 matches no case in applyEvent, so this only sets currentId before the claim
			// is cleared.
			applyEvent(pendingEvent, 16);
			pendingEvent = null;
			sectorId = -1;
		}
	}

	/**
	 * Synchronized because onTouch and update can run on different threads.
	 */
	private synchronized Actor pollSlot() {
		Actor nextEvent;

		if (queuedCount == 0) {
			nextEvent = null;
		} else {
			readIndex = (readIndex + 1) % slots.length;
			Actor readEvent = slots[readIndex];
			queuedCount--;
			if (readEvent.state == 4) {
				pressCount--;
			}
			nextEvent = slots[readIndex];
		}
		return nextEvent;
	}

	/**
	 * suspended, sectorId and cursor keep their values.
	 */
	public final synchronized void reset() {
		pressed = false;
		current = null;
		pending = null;
		writeIndex = -1;
		readIndex = -1;
		pressCount = 0;
		queuedCount = 0;
		pending = null;
		setCurrentEvent(null);
		setRegion(null);
	}

	public final void onTouch(int touchX, int touchY, int type) {
		lastTime = System.currentTimeMillis();
		// Drops input while more than one press is queued and the last slot is a release; pending
		// is set because pressCount can only grow through push.
		if (pressCount > 1 && pending.state == 4) {
			return;
		} else if (suspended) {
			return;
		} else {
			// A press starts a new slot only at the start or after a release. A press during a
			// press becomes a move: replaceState is false, so an unread press keeps state 1.
			if (type == 1) {
				if (pending == null) {
					push(touchX, touchY, type);
				} else if (pending.state == 4) {
					push(touchX, touchY, type);
				} else if (pending.state == 1) {
					queueEvent(touchX, touchY, 2, false);
				}
			} else {
				if (pending == null) {
					return;
				}
				if (type == 2) {
					if (pending.state <= 2) {
						int availableSpace = 4 - queuedCount;
						// With a single tracker, a long jump is split into a release and a press.
						if (dispatcher.trackers.length == 1 && availableSpace >= 2 && distanceSq(touchX, touchY, pending) > 57600) {
							queueEvent(pending.x, pending.y, 4, true);
							push(touchX, touchY, 1);
						} else {
							if (pending.state == 2) {
								queueEvent(touchX, touchY, type, false);
							} else {
								push(touchX, touchY, 2);
							}
						}
					} else if (pending.state == 4) {
						if (pending.state == 2) {
							queueEvent(touchX, touchY, type, false);
						} else {
							push(touchX, touchY, 2);
						}
					}
				} else if (type == 4 && pending.state <= 4) {
					push(touchX, touchY, 4);
				}
			}
		}
	}

	public final void update(long elapsed) {
		// On pause, one release is made up at the last position so the press does not stay down.
		if (dispatcher.engine.getLoop() != null && dispatcher.engine.getLoop().isPaused()) {
			if (!suspended && current != null) {
				onTouch(current.x, current.y, 4);
			}
			suspended = true;
			return;
		}
		if (suspended && queuedCount == 0) {
			suspended = false;
		}
		updatePosition();
		if (current == null) {
			return;
		}
		// 0 means no change; 1, 2 and 4 are the press, drag and release handed to processRegions
		// and dispatch.
		byte state = 0;
		if (current.state == 1) {
			if (!pressed) {
				pressed = true;
				state = 1;
				resetAccumulators();
			}
		} else {
			if (current.state == 2) {
				accumulate(elapsed);
				if (pressed) {
					state = 2;
				}
			}
		}
		if (current.state == 4) {
			if (pressed) {
				state = 4;
			}
			pressed = false;
		}
		if (state == 0) {
			return;
		}
		processRegions(state);
		dispatch(state);
		// Every 20 ms of drag the position is saved and the rest kept: 47 ms leaves 7.
		if (state == 2 && accumulators[0] >= 20L) {
			accumulators[0] = accumulators[0] % 20L;
			lastPosition[0] = posX;
			lastPosition[1] = posY;
		}
		// Stores world coordinates, replacing the screen values push wrote.
		lastX = posX;
		lastY = posY;
	}
}
