package app.engine;

import app.core.ColorUtil;
import app.core.GameStore;
import app.core.Jitter;
import app.core.Level;
import app.core.Sequence;
import app.core.SpriteList;
import app.core.Util;
import platforms.common.Registry;

/**
 * Static handlers for the board cells, the round labels and the timeline bar. They share registers
 * in GameStore: starCount is the object being handled, coinCount is the object that created the
 * current one, and unlockedLevels is the member of the group being walked. Each handler saves
 * starCount, unlockedLevels and activeHandler on entry and restores them on exit. A caller that is
 * walking a group therefore keeps its own values across the call. Positions and sizes are
 * fixed-point with 2880 as one unit: 2880 * w / 5760 is half of w, and 691200 is 240 units.
 */
public final class ScheduleManager {
    /**
     * Set only by the constructor and never cleared in this class, so a second construction always
     * throws.
     */
    private static ScheduleManager instance = null;
    private Scene timeline;
    private GameScreen owner;

    /**
     * At most one ScheduleManager may exist. The static handlers work on
     * GameScreen.instance.display, not on the timeline held here.
     */
    public ScheduleManager(GameScreen owner, Scene timeline) {
        this.timeline = timeline;
        this.owner = owner;
        // The check runs after the fields are assigned. A refused construction leaves instance
        // pointing at the first object.
        if (instance != null) {
            throw new RuntimeException("Only one instance is allowed");
        }
        instance = this;
    }

    /**
     * Adds up to four styled text sequences for object i, stacked around the anchor y 1152000 (400
     * units). Each is centred on x 691200, half the board width of 1382400. The fourth is added
     * only when persistentValues[0] is above 2880. In that case slotCq for i is set to 2880,
     * which flushQueue reads to also clear group 30.
     */
    public static final void scheduleRound(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        // Each new sequence gets its own block. The block saves starCount, coinCount and
        // unlockedLevels, makes the new id current with i as coinCount, and restores all three
        // before the next block. This puts starCount back to i before the slotCq write below.
        int b2 = scene.add(Sequence.createWithEffects(GameStore.dataRows[11], 26, 8, 200, 50, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, GameStore.intTable[1], false));
        int i4 = GameStore.starCount;
        int i5 = GameStore.coinCount;
        int i6 = GameStore.unlockedLevels;
        GameStore.coinCount = GameStore.starCount;
        GameStore.starCount = b2;
        GameStore.unlockedLevels = b2;
        scene.get(GameStore.unlockedLevels).attach(GameStore.intTable3[6]);
        SpriteLoader.processSprite(b2);
        // x = 691200 - w/2 centres it on 240 units. Top line: y = 1152000 - h - h/2, so h = 57600
        // gives 1065600.
        Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.starCount) / 5760L), (int) (1152000L - Jitter.actorHeight(scene, GameStore.starCount) - 2880L * Jitter.actorHeight(scene, GameStore.starCount) / 5760L));
        GameStore.starCount = i4;
        GameStore.coinCount = i5;
        GameStore.unlockedLevels = i6;
        int b3 = scene.add(Sequence.createWithEffects(GameStore.dataRows[12], 31, 8, 200, 50, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, GameStore.intTable[1], false));
        int i7 = GameStore.starCount;
        int i8 = GameStore.coinCount;
        int i9 = GameStore.unlockedLevels;
        GameStore.coinCount = GameStore.starCount;
        GameStore.starCount = b3;
        GameStore.unlockedLevels = b3;
        scene.get(GameStore.unlockedLevels).attach(GameStore.intTable3[7]);
        SpriteLoader.processSprite(b3);
        // Second line: y = 1152000 - h/4 (2880 * h / 11520), so h = 57600 gives 1137600.
        Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.starCount) / 5760L), (int) (1152000L - 2880L * Jitter.actorHeight(scene, GameStore.starCount) / 11520L));
        GameStore.starCount = i7;
        GameStore.coinCount = i8;
        GameStore.unlockedLevels = i9;
        int b4 = scene.add(Sequence.createWithEffects(GameStore.dataRows[13], 34, 8, 200, 50, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, GameStore.intTable[1], false));
        int i10 = GameStore.starCount;
        int i11 = GameStore.coinCount;
        int i12 = GameStore.unlockedLevels;
        GameStore.coinCount = GameStore.starCount;
        GameStore.starCount = b4;
        GameStore.unlockedLevels = b4;
        scene.get(GameStore.unlockedLevels).attach(GameStore.intTable3[8]);
        SpriteLoader.processSprite(b4);
        // Third line starts one height below the anchor: h = 57600 gives 1209600.
        Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.starCount) / 5760L), (int) (1152000L + Jitter.actorHeight(scene, GameStore.starCount)));
        GameStore.starCount = i10;
        GameStore.coinCount = i11;
        GameStore.unlockedLevels = i12;
        // At or below 2880, neither the fourth entry nor the slotCq mark is made. slotCq for i
        // is then not written here at all.
        if (GameStore.persistentValues[0] > 2880L) {
            // Written while starCount is i again. flushQueue treats 2880 here as its signal to
            // also empty group 30.
            GameStore.slotCq.put(GameStore.starCount, new Integer(2880));
            int b5 = scene.add(Sequence.createWithEffects(GameStore.dataRows[14], 30, 8, 200, 50, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, GameStore.intTable[1], false));
            int i13 = GameStore.starCount;
            int i14 = GameStore.coinCount;
            int i15 = GameStore.unlockedLevels;
            GameStore.coinCount = GameStore.starCount;
            GameStore.starCount = b5;
            GameStore.unlockedLevels = b5;
            scene.get(GameStore.unlockedLevels).attach(GameStore.intTable3[9]);
            SpriteLoader.processSprite(b5);
            // y = 1152000 + 2h + h/4, so h = 57600 gives 1281600, below the third line.
            Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.starCount) / 5760L), (int) (1152000L + Jitter.actorHeight(scene, GameStore.starCount) * 5760L / 2880L + 2880L * Jitter.actorHeight(scene, GameStore.starCount) / 11520L));
            GameStore.starCount = i13;
            GameStore.coinCount = i14;
            GameStore.unlockedLevels = i15;
        }
        // coinCount is not part of this final restore; only the inner blocks put it back.
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Advances the timeline to time j. Each group-54 member whose slotCr deadline is at or below
     * j is made visible. Nothing here hides a member again.
     */
    public static final void scheduleTick(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        Level level2 = Scene.groups[54];
        // groupDepth[54] is raised for the length of the walk and lowered after it, clamped at 0.
        // Every raise in this class keeps a matching lowering.
        int[] iArr = Scene.groupDepth;
        iArr[54] = iArr[54] + 1;
        // level2.count is read on every pass, and slots holding -1 are skipped. The same holds for
        // every group walk in this class.
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.unlockedLevels = level2.members[i4];
                // j is narrowed to int here; a value above Integer.MAX_VALUE would wrap before the
                // compare.
                checkDeadline(GameStore.unlockedLevels, (int) j);
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[54] = iArr2[54] - 1;
        if (Scene.groupDepth[54] < 0) {
            Scene.groupDepth[54] = 0;
        }
        // Only an exact match with 288000 (100 units) changes the state. This is the deadline
        // planTimeline gives the end cap, so a tick that steps over it does not fire.
        if (j == 288000) {
            GameScreen.instance.changeState(ColorUtil.toInt(5760L), false);
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    // Reads the board cell (column j, row j2) of the current object into counters[4]; off-board cells give 2880.
    public static final void applyDuration(int i, long j, long j2) {
        // Result convention that scheduleRange relies on: 0 is a free cell, 5760 an occupied one,
        // and 2880 means off the board. Columns run 2880..28800 (1..10) and rows 2880..34560
        // (1..12).
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        // Reset first, so a call that selects no cell does not leave an earlier read behind.
        GameStore.counters[4] = 0;
        // Off-board is flagged before the dispatch. Such a value matches no column or row branch,
        // so the 2880 stays.
        if (j < 2880 || j2 < 2880 || j > 28800 || j2 > 34560) {
            GameStore.counters[4] = 2880;
        }
        // Only exact multiples of 2880 select a column. An in-range value that is not one, such as
        // 3000, matches no branch and leaves counters[4] at 0, which callers read as a free cell.
        if (j == 2880) {
            // Column k is read from the colk maps: loadDuration reads col1, loadOffset col2, and
            // so on up to loadDelay for col10.
            loadDuration(GameStore.starCount, (int) j2);
        } else if (j == 5760) {
            loadOffset(GameStore.starCount, (int) j2);
        } else if (j == 8640) {
            loadTimeline(GameStore.starCount, (int) j2);
        } else if (j == 11520) {
            loadLimit(GameStore.starCount, (int) j2);
        } else if (j == 14400) {
            loadStamp(GameStore.starCount, (int) j2);
        } else if (j == 17280) {
            loadMark(GameStore.starCount, (int) j2);
        } else if (j == 20160) {
            loadRecord(GameStore.starCount, (int) j2);
        } else if (j == 23040) {
            loadTotal(GameStore.starCount, (int) j2);
        } else if (j == 25920) {
            loadCounter(GameStore.starCount, (int) j2);
        } else if (j == 28800) {
            loadDelay(GameStore.starCount, (int) j2);
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    // Writes j3 into the board cell (column j, row j2) of the current object.
    public static final void applyStartTime(int i, long j, long j2, long j3) {
        // There is no range check here. A column or row that is not a multiple of 2880 within
        // 1..10 / 1..12 matches no branch, and the write is dropped. Column k goes to the colk
        // maps, the same cells applyDuration reads, even though the method names pair differently.
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        // The store methods take the value from slotDb rather than from a parameter, so it
        // must be put here before the dispatch.
        GameStore.slotDb.put(GameStore.starCount, new Integer((int) j3));
        if (j == 2880) {
            storeAdvance(GameStore.starCount, (int) j2);
        } else if (j == 5760) {
            storeDuration(GameStore.starCount, (int) j2);
        } else if (j == 8640) {
            storeDelay(GameStore.starCount, (int) j2);
        } else if (j == 11520) {
            storeTimeline(GameStore.starCount, (int) j2);
        } else if (j == 14400) {
            storeLabel(GameStore.starCount, (int) j2);
        } else if (j == 17280) {
            storeLimit(GameStore.starCount, (int) j2);
        } else if (j == 20160) {
            storeMark(GameStore.starCount, (int) j2);
        } else if (j == 23040) {
            storeCounter(GameStore.starCount, (int) j2);
        } else if (j == 25920) {
            storeRecord(GameStore.starCount, (int) j2);
        } else if (j == 28800) {
            storeTotal(GameStore.starCount, (int) j2);
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Frees the board cell under object i by writing 0 into it for every group-8 member, then
     * removes i.
     */
    public static final void scheduleWeekly(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        Level level2 = Scene.groups[8];
        int[] iArr = Scene.groupDepth;
        iArr[8] = iArr[8] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                // Snapping example: x = 200000 gives 2880 * 200000 / 138240 = 4166. Integer
                // division by 2880 gives 1, so the column is 5760. One cell is 138240, which is 48
                // units. The position is object i's, not the member's.
                GameStore.unlockedLevels = level2.members[i4];
                // position snapped to its 1-based board cell
                applyStartTime(GameStore.unlockedLevels, (int) (2880L * Jitter.actorX(scene, GameStore.starCount) / 138240L / 2880L * 2880L + 2880L), (int) (2880L * Jitter.actorY(scene, GameStore.starCount) / 138240L / 2880L * 2880L + 2880L), 0L);
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[8] = iArr2[8] - 1;
        if (Scene.groupDepth[8] < 0) {
            Scene.groupDepth[8] = 0;
        }
        // Removal comes after the walk, because the cell is found from i's position.
        Util.remove(scene, GameStore.starCount);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Column 1: puts slotDb[i] into row j, where j is 2880..34560 in steps of 2880; any
     * other row is ignored. slotDb must already hold an Integer for i.
     */
    private static void storeAdvance(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.slotCr.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCh.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAX.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAN.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 14400) {
            GameStore.slotAD.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBt.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBj.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 23040) {
            GameStore.slotZ.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 25920) {
            GameStore.slotP.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 28800) {
            GameStore.slotF.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDv.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDl.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Handles a placement at board position (j, j2). The board is 1382400 by 1658880 (480 by 576
     * units), split into 48-unit cells: 10 columns and 12 rows. A position outside it does
     * nothing.
     */
    public static final void scheduleRange(int i, long j, long j2) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        // The bounds are half-open. j = 1382399 still snaps to column 28800 (10), while j =
        // 1382400 is rejected, so the snapped column never exceeds 10.
        if (j >= 0 && j < 1382400 && j2 >= 0 && j2 < 1658880) {
            Level level2 = Scene.groups[8];
            int[] iArr = Scene.groupDepth;
            iArr[8] = iArr[8] + 1;
            for (int i4 = 0; i4 < level2.count; i4++) {
                if (level2.members[i4] != -1) {
                    GameStore.unlockedLevels = level2.members[i4];
                    // Every group-8 member is read into the same counters[4], so after the walk it
                    // holds the read for the last member. The branches below act on that one
                    // value.
                    applyDuration(GameStore.unlockedLevels, (int) (2880L * j / 138240L / 2880L * 2880L + 2880L), (int) (2880L * j2 / 138240L / 2880L * 2880L + 2880L));
                }
            }
            int[] iArr2 = Scene.groupDepth;
            iArr2[8] = iArr2[8] - 1;
            if (Scene.groupDepth[8] < 0) {
                Scene.groupDepth[8] = 0;
            }
            // 0 marks a free cell. A sprite is created at the raw (j, j2), not at the cell's
            // snapped corner, and the cell is marked 5760 for every group-8 member. With no
            // group-8 members, counters[4] still holds whatever it had before this call.
            if (GameStore.counters[4] == 0) {
                int createSprite = SpriteLoader.createSprite(21, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, false, 7, true);
                int i5 = GameStore.starCount;
                int i6 = GameStore.coinCount;
                GameStore.coinCount = GameStore.starCount;
                GameStore.starCount = createSprite;
                SpriteLoader.processSprite(createSprite);
                Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), (int) j, (int) j2);
                GameStore.starCount = i5;
                GameStore.coinCount = i6;
                Level level3 = Scene.groups[8];
                int[] iArr3 = Scene.groupDepth;
                iArr3[8] = iArr3[8] + 1;
                for (int i7 = 0; i7 < level3.count; i7++) {
                    if (level3.members[i7] != -1) {
                        GameStore.unlockedLevels = level3.members[i7];
                        // Same snapped cell as the read above, now marked occupied with 5760.
                        applyStartTime(GameStore.unlockedLevels, (int) (2880L * j / 138240L / 2880L * 2880L + 2880L), (int) (2880L * j2 / 138240L / 2880L * 2880L + 2880L), 5760L);
                    }
                }
                int[] iArr4 = Scene.groupDepth;
                iArr4[8] = iArr4[8] - 1;
                if (Scene.groupDepth[8] < 0) {
                    Scene.groupDepth[8] = 0;
                }
            }
            // counters[4] is not read again after marking, so a cell that was free on entry does
            // not also take this branch. Only a cell that was already 5760 does.
            if (GameStore.counters[4] == 5760) {
                // Shown at the raw position, like the sprite above.
                int b2 = scene.add(Sequence.createWithEffects(GameStore.dataRows[9], 23, 22, 24, 24, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, null, false));
                int i8 = GameStore.starCount;
                int i9 = GameStore.coinCount;
                int i10 = GameStore.unlockedLevels;
                GameStore.coinCount = GameStore.starCount;
                GameStore.starCount = b2;
                GameStore.unlockedLevels = b2;
                Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), (int) j, (int) j2);
                GameStore.starCount = i8;
                GameStore.coinCount = i9;
                GameStore.unlockedLevels = i10;
            }
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Fills label fields 8, 7, 4, 3 and 0 of object i from persistentValues[0] and counters[0..3].
     * Each value goes through ColorUtil.toInt before formatting.
     */
    public static final void writeSettings(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        scene.get(GameStore.starCount).attach(8, Integer.toString(ColorUtil.toInt((long) GameStore.persistentValues[0])));
        scene.get(GameStore.starCount).attach(7, Integer.toString(ColorUtil.toInt((long) GameStore.counters[0])));
        scene.get(GameStore.starCount).attach(4, Integer.toString(ColorUtil.toInt((long) GameStore.counters[1])));
        scene.get(GameStore.starCount).attach(3, Integer.toString(ColorUtil.toInt((long) GameStore.counters[2])));
        scene.get(GameStore.starCount).attach(0, Integer.toString(ColorUtil.toInt((long) GameStore.counters[3])));
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Column 2: same row rule as the other store handlers. flushQueue's 2880 check reads the row-1
     * entry of this column.
     */
    private static void storeDuration(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.slotCq.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCg.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAW.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAM.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 14400) {
            GameStore.slotAC.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBs.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBi.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 23040) {
            GameStore.slotY.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 25920) {
            GameStore.slotO.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 28800) {
            GameStore.slotE.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDu.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDk.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * counters[1] is lowered by 288000 (100 units) only while it is positive, so it can end below
     * zero: 2880 becomes -285120. A zero or negative value is left alone. counters[0] always gains
     * one unit.
     */
    public static final void extendLimit(int i) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (GameStore.counters[1] > 0) {
            GameStore.counters[1] = -288000 + GameStore.counters[1];
        }
        GameStore.counters[0] = GameStore.counters[0] + 2880;
        Util.emit(0, 13, 0, false);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Column 3: same row rule. Row 1 of this column holds a SpriteList for the objects finishRound
     * handles.
     */
    private static void storeDelay(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.slotCp.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCf.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAV.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAL.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 14400) {
            GameStore.slotAB.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBr.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBh.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 23040) {
            GameStore.slotX.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 25920) {
            GameStore.slotN.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 28800) {
            GameStore.slotD.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDt.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDj.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * persistentValues[0] above 2880 flushes each group-5 member and plans the block sprites.
     * Exactly 2880 or less sets it to 2880 and moves to the next state.
     */
    public static final void advanceTurn(int i) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (GameStore.persistentValues[0] > 2880L) {
            Level level2 = Scene.groups[5];
            int[] iArr = Scene.groupDepth;
            iArr[5] = iArr[5] + 1;
            for (int i4 = 0; i4 < level2.count; i4++) {
                if (level2.members[i4] != -1) {
                    GameStore.unlockedLevels = level2.members[i4];
                    flushQueue(GameStore.unlockedLevels);
                }
            }
            int[] iArr2 = Scene.groupDepth;
            iArr2[5] = iArr2[5] - 1;
            if (Scene.groupDepth[5] < 0) {
                Scene.groupDepth[5] = 0;
            }
            planBlocks(GameStore.starCount);
        } else {
            GameStore.persistentValues[0] = 2880;
            GameScreen.instance.changeState(GameScreen.instance.currentState + 1, false);
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Column 4: same row rule. planBlocks and refreshAll also write row 1 of this column for
     * group-5 members.
     */
    private static void storeTimeline(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.slotCo.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCe.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAU.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAK.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 14400) {
            GameStore.slotAA.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBq.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBg.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 23040) {
            GameStore.slotW.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 25920) {
            GameStore.slotM.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 28800) {
            GameStore.slotC.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDs.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDi.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    public static final void setLabelStart(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        scene.get(GameStore.starCount).attach(0, Registry.strings[22]);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Column 5: same row rule. Row 1 of this column holds a SpriteList for the objects finishRound
     * handles.
     */
    private static void storeLabel(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.slotCn.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCd.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAT.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAJ.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 14400) {
            GameStore.slotBz.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBp.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBf.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 23040) {
            GameStore.slotV.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 25920) {
            GameStore.slotL.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 28800) {
            GameStore.slotB.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDr.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDh.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Puts slotCr of each group-5 member back to 0 (planSlots sets it to 2880). It then re-adds
     * the round labels for each member and finally removes object i.
     */
    public static final void refreshSchedule(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        Level level2 = Scene.groups[5];
        int[] iArr = Scene.groupDepth;
        iArr[5] = iArr[5] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.unlockedLevels = level2.members[i4];
                GameStore.slotCr.put(GameStore.unlockedLevels, new Integer(0));
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[5] = iArr2[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        // A second walk over the same group, so every member is reset before any scheduleRound
        // runs.
        Level level3 = Scene.groups[5];
        int[] iArr3 = Scene.groupDepth;
        iArr3[5] = iArr3[5] + 1;
        for (int i5 = 0; i5 < level3.count; i5++) {
            if (level3.members[i5] != -1) {
                GameStore.unlockedLevels = level3.members[i5];
                scheduleRound(GameStore.unlockedLevels);
            }
        }
        int[] iArr4 = Scene.groupDepth;
        iArr4[5] = iArr4[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        Util.remove(scene, GameStore.starCount);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Column 6: puts slotDb[i] into row j; rows off the 2880 grid are ignored.
     */
    private static void storeLimit(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.slotCm.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCc.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAS.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAI.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 14400) {
            GameStore.slotBy.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBo.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBe.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 23040) {
            GameStore.slotU.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 25920) {
            GameStore.slotK.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 28800) {
            GameStore.slotA.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDq.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDg.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    public static final void setLabelB(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        scene.get(GameStore.starCount).attach(1, Registry.strings[29]);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Column 7: puts slotDb[i] into row j; rows off the 2880 grid are ignored.
     */
    private static void storeMark(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.slotCl.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCb.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAR.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAH.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 14400) {
            GameStore.slotBx.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBn.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBd.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 23040) {
            GameStore.slotT.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 25920) {
            GameStore.slotJ.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 28800) {
            GameStore.slotDz.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDp.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDf.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * The target state is persistentValues[0] + 5760 passed through ColorUtil.toInt, so it follows
     * the stored value.
     */
    public static final void advanceClock(int i) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        GameScreen.instance.changeState(ColorUtil.toInt(GameStore.persistentValues[0] + 5760L), false);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Column 8: puts slotDb[i] into row j; rows off the 2880 grid are ignored.
     */
    private static void storeCounter(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.slotCk.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCa.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAQ.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAG.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 14400) {
            GameStore.slotBw.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBm.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBc.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 23040) {
            GameStore.slotS.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 25920) {
            GameStore.slotI.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 28800) {
            GameStore.slotDy.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDo.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDe.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    public static final void setLabelC(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        scene.get(GameStore.starCount).attach(0, Registry.strings[29]);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Column 9: puts slotDb[i] into row j; rows off the 2880 grid are ignored.
     */
    private static void storeRecord(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.slotCj.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 5760) {
            GameStore.slotAZ.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAP.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAF.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 14400) {
            GameStore.slotBv.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBl.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBb.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 23040) {
            GameStore.slotR.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 25920) {
            GameStore.slotH.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 28800) {
            GameStore.slotDx.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDn.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDd.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Flushes each group-5 member, then places the slot sprite through planSlots. planSlots also
     * marks slotCr = 2880 on every group-5 member.
     */
    public static final void updateQueue(int i) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        Level level2 = Scene.groups[5];
        int[] iArr = Scene.groupDepth;
        iArr[5] = iArr[5] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.unlockedLevels = level2.members[i4];
                flushQueue(GameStore.unlockedLevels);
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[5] = iArr2[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        planSlots(GameStore.starCount);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Column 10, the last one: applyStartTime routes column 28800 here.
     */
    private static void storeTotal(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.slotCi.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 5760) {
            GameStore.slotAY.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAO.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAE.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 14400) {
            GameStore.slotBu.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBk.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBa.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 23040) {
            GameStore.slotQ.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 25920) {
            GameStore.slotG.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 28800) {
            GameStore.slotDw.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDm.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDc.put(GameStore.starCount, new Integer(((Integer) GameStore.slotDb.get(GameStore.starCount)).intValue()));
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    public static final void setFooter(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        scene.get(GameStore.starCount).attach(1, Registry.strings[34]);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Reads column 1 at row j into counters[4]. A row off the 2880 grid leaves counters[4] as
     * applyDuration set it. The cell must hold an Integer for i.
     */
    private static void loadDuration(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCr.get(GameStore.starCount)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCh.get(GameStore.starCount)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAX.get(GameStore.starCount)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAN.get(GameStore.starCount)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotAD.get(GameStore.starCount)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBt.get(GameStore.starCount)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBj.get(GameStore.starCount)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotZ.get(GameStore.starCount)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotP.get(GameStore.starCount)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotF.get(GameStore.starCount)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDv.get(GameStore.starCount)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDl.get(GameStore.starCount)).intValue();
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Same reset as the else branch of advanceTurn, without the check.
     */
    public static final void resetCounter(int i) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        GameStore.persistentValues[0] = 2880;
        GameScreen.instance.changeState(GameScreen.instance.currentState + 1, false);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Reads column 2 at row j into counters[4], with the same row rule and Integer requirement.
     */
    private static void loadOffset(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCq.get(GameStore.starCount)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCg.get(GameStore.starCount)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAW.get(GameStore.starCount)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAM.get(GameStore.starCount)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotAC.get(GameStore.starCount)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBs.get(GameStore.starCount)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBi.get(GameStore.starCount)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotY.get(GameStore.starCount)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotO.get(GameStore.starCount)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotE.get(GameStore.starCount)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDu.get(GameStore.starCount)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDk.get(GameStore.starCount)).intValue();
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Clears slotCo for group 5 (planBlocks sets it to 2880) and re-adds the round labels. It
     * then removes all members of groups 32 and 29, and object i last.
     */
    public static final void refreshAll(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        Level level2 = Scene.groups[5];
        int[] iArr = Scene.groupDepth;
        iArr[5] = iArr[5] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.unlockedLevels = level2.members[i4];
                GameStore.slotCo.put(GameStore.unlockedLevels, new Integer(0));
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[5] = iArr2[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        // All slotCo resets finish before the first scheduleRound.
        Level level3 = Scene.groups[5];
        int[] iArr3 = Scene.groupDepth;
        iArr3[5] = iArr3[5] + 1;
        for (int i5 = 0; i5 < level3.count; i5++) {
            if (level3.members[i5] != -1) {
                GameStore.unlockedLevels = level3.members[i5];
                scheduleRound(GameStore.unlockedLevels);
            }
        }
        int[] iArr4 = Scene.groupDepth;
        iArr4[5] = iArr4[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        Level level4 = Scene.groups[32];
        int[] iArr5 = Scene.groupDepth;
        iArr5[32] = iArr5[32] + 1;
        for (int i6 = 0; i6 < level4.count; i6++) {
            if (level4.members[i6] != -1) {
                GameStore.unlockedLevels = level4.members[i6];
                Util.remove(scene, GameStore.unlockedLevels);
            }
        }
        int[] iArr6 = Scene.groupDepth;
        iArr6[32] = iArr6[32] - 1;
        if (Scene.groupDepth[32] < 0) {
            Scene.groupDepth[32] = 0;
        }
        Level level5 = Scene.groups[29];
        int[] iArr7 = Scene.groupDepth;
        iArr7[29] = iArr7[29] + 1;
        for (int i7 = 0; i7 < level5.count; i7++) {
            if (level5.members[i7] != -1) {
                GameStore.unlockedLevels = level5.members[i7];
                Util.remove(scene, GameStore.unlockedLevels);
            }
        }
        int[] iArr8 = Scene.groupDepth;
        iArr8[29] = iArr8[29] - 1;
        if (Scene.groupDepth[29] < 0) {
            Scene.groupDepth[29] = 0;
        }
        Util.remove(scene, GameStore.starCount);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Reads column 3 at row j into counters[4], with the same row rule and Integer requirement.
     */
    private static void loadTimeline(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCp.get(GameStore.starCount)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCf.get(GameStore.starCount)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAV.get(GameStore.starCount)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAL.get(GameStore.starCount)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotAB.get(GameStore.starCount)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBr.get(GameStore.starCount)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBh.get(GameStore.starCount)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotX.get(GameStore.starCount)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotN.get(GameStore.starCount)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotD.get(GameStore.starCount)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDt.get(GameStore.starCount)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDj.get(GameStore.starCount)).intValue();
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    public static final void setFooterB(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        scene.get(GameStore.starCount).attach(1, Registry.strings[36]);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Reads column 4 at row j into counters[4], with the same row rule and Integer requirement.
     */
    private static void loadLimit(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCo.get(GameStore.starCount)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCe.get(GameStore.starCount)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAU.get(GameStore.starCount)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAK.get(GameStore.starCount)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotAA.get(GameStore.starCount)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBq.get(GameStore.starCount)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBg.get(GameStore.starCount)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotW.get(GameStore.starCount)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotM.get(GameStore.starCount)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotC.get(GameStore.starCount)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDs.get(GameStore.starCount)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDi.get(GameStore.starCount)).intValue();
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    public static final void setHeaderA(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        scene.get(GameStore.starCount).attach(1, Registry.strings[29]);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Reads column 5 at row j into counters[4], with the same row rule and Integer requirement.
     */
    private static void loadStamp(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCn.get(GameStore.starCount)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCd.get(GameStore.starCount)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAT.get(GameStore.starCount)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAJ.get(GameStore.starCount)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotBz.get(GameStore.starCount)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBp.get(GameStore.starCount)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBf.get(GameStore.starCount)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotV.get(GameStore.starCount)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotL.get(GameStore.starCount)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotB.get(GameStore.starCount)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDr.get(GameStore.starCount)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDh.get(GameStore.starCount)).intValue();
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Flushes each group-5 member, then adds one styled sequence. No position is set for it here.
     */
    public static final void advanceQueue(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        Level level2 = Scene.groups[5];
        int[] iArr = Scene.groupDepth;
        iArr[5] = iArr[5] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.unlockedLevels = level2.members[i4];
                flushQueue(GameStore.unlockedLevels);
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[5] = iArr2[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        int b2 = scene.add(Sequence.createWithEffects(GameStore.dataRows[3], 36, 8, 464, 453, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, GameStore.intTable[0], false));
        int i5 = GameStore.starCount;
        int i6 = GameStore.coinCount;
        int i7 = GameStore.unlockedLevels;
        GameStore.coinCount = GameStore.starCount;
        GameStore.starCount = b2;
        GameStore.unlockedLevels = b2;
        scene.get(GameStore.unlockedLevels).attach(GameStore.intTable3[0]);
        SpriteLoader.processSprite(b2);
        GameStore.starCount = i5;
        GameStore.coinCount = i6;
        GameStore.unlockedLevels = i7;
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Reads column 6 at row j into counters[4], with the same row rule and Integer requirement.
     */
    private static void loadMark(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCm.get(GameStore.starCount)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCc.get(GameStore.starCount)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAS.get(GameStore.starCount)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAI.get(GameStore.starCount)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotBy.get(GameStore.starCount)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBo.get(GameStore.starCount)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBe.get(GameStore.starCount)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotU.get(GameStore.starCount)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotK.get(GameStore.starCount)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotA.get(GameStore.starCount)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDq.get(GameStore.starCount)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDg.get(GameStore.starCount)).intValue();
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Object i is removed before its group-35 members and before the round labels are re-added for
     * group 5.
     */
    public static final void rebuildSchedule(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        Util.remove(scene, GameStore.starCount);
        Level level2 = Scene.groups[35];
        int[] iArr = Scene.groupDepth;
        iArr[35] = iArr[35] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.unlockedLevels = level2.members[i4];
                Util.remove(scene, GameStore.unlockedLevels);
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[35] = iArr2[35] - 1;
        if (Scene.groupDepth[35] < 0) {
            Scene.groupDepth[35] = 0;
        }
        Level level3 = Scene.groups[5];
        int[] iArr3 = Scene.groupDepth;
        iArr3[5] = iArr3[5] + 1;
        for (int i5 = 0; i5 < level3.count; i5++) {
            if (level3.members[i5] != -1) {
                GameStore.unlockedLevels = level3.members[i5];
                scheduleRound(GameStore.unlockedLevels);
            }
        }
        int[] iArr4 = Scene.groupDepth;
        iArr4[5] = iArr4[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Reads column 7 at row j into counters[4], with the same row rule and Integer requirement.
     */
    private static void loadRecord(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCl.get(GameStore.starCount)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCb.get(GameStore.starCount)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAR.get(GameStore.starCount)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAH.get(GameStore.starCount)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotBx.get(GameStore.starCount)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBn.get(GameStore.starCount)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBd.get(GameStore.starCount)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotT.get(GameStore.starCount)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotJ.get(GameStore.starCount)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotDz.get(GameStore.starCount)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDp.get(GameStore.starCount)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDf.get(GameStore.starCount)).intValue();
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Sets counters[5] and persistentValues[2] to one unit (2880), then moves to the next state.
     */
    public static final void resetLimit(int i) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        GameStore.counters[5] = 2880;
        GameStore.persistentValues[2] = 2880;
        GameScreen.instance.changeState(GameScreen.instance.currentState + 1, false);
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Reads column 8 at row j into counters[4], with the same row rule and Integer requirement.
     */
    private static void loadTotal(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCk.get(GameStore.starCount)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCa.get(GameStore.starCount)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAQ.get(GameStore.starCount)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAG.get(GameStore.starCount)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotBw.get(GameStore.starCount)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBm.get(GameStore.starCount)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBc.get(GameStore.starCount)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotS.get(GameStore.starCount)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotI.get(GameStore.starCount)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotDy.get(GameStore.starCount)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDo.get(GameStore.starCount)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDe.get(GameStore.starCount)).intValue();
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Removes object i, every used entry of its two sprite lists, and all members of groups 45 and
     * 48. The game then ends if persistentValues[0] is exactly 100800 (35 units); any other value
     * moves to currentState + 1.
     */
    public static final void finishRound(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        // i is removed first, but its slotCp and slotCn entries are still read afterwards to
        // find its lists.
        Util.remove(scene, GameStore.starCount);
        int i4 = GameStore.unlockedLevels;
        // For this object, slotCp and slotCn must hold SpriteList values rather than the
        // Integer cells the board handlers use. The cast fails otherwise.
        SpriteList spriteList = (SpriteList) GameStore.slotCp.get(GameStore.starCount);
        // lock and unlock bracket the walk, and only slots for which isUsed is true are removed.
        spriteList.lock();
        for (int i5 = 0; i5 < spriteList.size(); i5++) {
            if (spriteList.isUsed(i5)) {
                GameStore.unlockedLevels = spriteList.get(i5);
                Util.remove(scene, GameStore.unlockedLevels);
            }
        }
        spriteList.unlock();
        // unlockedLevels goes back to the value saved before the walk, so the next walk starts
        // from the caller's value.
        GameStore.unlockedLevels = i4;
        SpriteList spriteList2 = (SpriteList) GameStore.slotCn.get(GameStore.starCount);
        spriteList2.lock();
        for (int i6 = 0; i6 < spriteList2.size(); i6++) {
            if (spriteList2.isUsed(i6)) {
                GameStore.unlockedLevels = spriteList2.get(i6);
                Util.remove(scene, GameStore.unlockedLevels);
            }
        }
        spriteList2.unlock();
        GameStore.unlockedLevels = i4;
        Level level2 = Scene.groups[45];
        int[] iArr = Scene.groupDepth;
        iArr[45] = iArr[45] + 1;
        for (int i7 = 0; i7 < level2.count; i7++) {
            if (level2.members[i7] != -1) {
                GameStore.unlockedLevels = level2.members[i7];
                Util.remove(scene, GameStore.unlockedLevels);
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[45] = iArr2[45] - 1;
        if (Scene.groupDepth[45] < 0) {
            Scene.groupDepth[45] = 0;
        }
        Level level3 = Scene.groups[48];
        int[] iArr3 = Scene.groupDepth;
        iArr3[48] = iArr3[48] + 1;
        for (int i8 = 0; i8 < level3.count; i8++) {
            if (level3.members[i8] != -1) {
                GameStore.unlockedLevels = level3.members[i8];
                Util.remove(scene, GameStore.unlockedLevels);
            }
        }
        int[] iArr4 = Scene.groupDepth;
        iArr4[48] = iArr4[48] - 1;
        if (Scene.groupDepth[48] < 0) {
            Scene.groupDepth[48] = 0;
        }
        // Only the exact value 100800 takes this path. needsHelp is set before completeGame and
        // before the switch to state 2.
        if (GameStore.persistentValues[0] == 100800) {
            GameScreen.instance.needsHelp = true;
            Util.completeGame();
            GameScreen.instance.changeState(2, true);
        } else {
            GameScreen.instance.changeState(GameScreen.instance.currentState + 1, false);
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Reads column 9 at row j into counters[4], with the same row rule and Integer requirement.
     */
    private static void loadCounter(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCj.get(GameStore.starCount)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotAZ.get(GameStore.starCount)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAP.get(GameStore.starCount)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAF.get(GameStore.starCount)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotBv.get(GameStore.starCount)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBl.get(GameStore.starCount)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBb.get(GameStore.starCount)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotR.get(GameStore.starCount)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotH.get(GameStore.starCount)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotDx.get(GameStore.starCount)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDn.get(GameStore.starCount)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDd.get(GameStore.starCount)).intValue();
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Adds the bar sequence centred on x 691200 with its top at 1411200 (490 units), then builds
     * the timeline markers on it.
     */
    public static final void buildTimeline(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        int b2 = scene.add(Sequence.createWithEffects(GameStore.dataRows[2], 61, 25, 325, 16, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, null, false));
        int i4 = GameStore.starCount;
        int i5 = GameStore.coinCount;
        int i6 = GameStore.unlockedLevels;
        GameStore.coinCount = GameStore.starCount;
        GameStore.starCount = b2;
        GameStore.unlockedLevels = b2;
        Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.starCount) / 5760L), 1411200);
        // Called while the bar is starCount, so planTimeline's own blocks take the bar as
        // coinCount and place markers relative to it.
        planTimeline(GameStore.starCount);
        GameStore.starCount = i4;
        GameStore.coinCount = i5;
        GameStore.unlockedLevels = i6;
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Reads column 10, the last column, at row j into counters[4].
     */
    private static void loadDelay(int i, long j) {
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCi.get(GameStore.starCount)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotAY.get(GameStore.starCount)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAO.get(GameStore.starCount)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAE.get(GameStore.starCount)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotBu.get(GameStore.starCount)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBk.get(GameStore.starCount)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBa.get(GameStore.starCount)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotQ.get(GameStore.starCount)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotG.get(GameStore.starCount)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotDw.get(GameStore.starCount)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDm.get(GameStore.starCount)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDc.get(GameStore.starCount)).intValue();
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Removes every member of groups 31, 26 and 34. It also removes group 30, but only when
     * slotCq for i is 2880, the mark scheduleRound sets together with its fourth entry. slotCq
     * must hold an Integer for i.
     */
    private static void flushQueue(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        Level level2 = Scene.groups[31];
        int[] iArr = Scene.groupDepth;
        iArr[31] = iArr[31] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.unlockedLevels = level2.members[i4];
                Util.remove(scene, GameStore.unlockedLevels);
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[31] = iArr2[31] - 1;
        if (Scene.groupDepth[31] < 0) {
            Scene.groupDepth[31] = 0;
        }
        Level level3 = Scene.groups[26];
        int[] iArr3 = Scene.groupDepth;
        iArr3[26] = iArr3[26] + 1;
        for (int i5 = 0; i5 < level3.count; i5++) {
            if (level3.members[i5] != -1) {
                GameStore.unlockedLevels = level3.members[i5];
                Util.remove(scene, GameStore.unlockedLevels);
            }
        }
        int[] iArr4 = Scene.groupDepth;
        iArr4[26] = iArr4[26] - 1;
        if (Scene.groupDepth[26] < 0) {
            Scene.groupDepth[26] = 0;
        }
        Level level4 = Scene.groups[34];
        int[] iArr5 = Scene.groupDepth;
        iArr5[34] = iArr5[34] + 1;
        for (int i6 = 0; i6 < level4.count; i6++) {
            if (level4.members[i6] != -1) {
                GameStore.unlockedLevels = level4.members[i6];
                Util.remove(scene, GameStore.unlockedLevels);
            }
        }
        int[] iArr6 = Scene.groupDepth;
        iArr6[34] = iArr6[34] - 1;
        if (Scene.groupDepth[34] < 0) {
            Scene.groupDepth[34] = 0;
        }
        // Unboxed without a null check, so slotCq for i must have been set, for example by
        // scheduleRound or planTimeline.
        if (((Integer) GameStore.slotCq.get(GameStore.starCount)).intValue() == 2880) {
            Level level5 = Scene.groups[30];
            int[] iArr7 = Scene.groupDepth;
            iArr7[30] = iArr7[30] + 1;
            for (int i7 = 0; i7 < level5.count; i7++) {
                if (level5.members[i7] != -1) {
                    GameStore.unlockedLevels = level5.members[i7];
                    Util.remove(scene, GameStore.unlockedLevels);
                }
            }
            int[] iArr8 = Scene.groupDepth;
            iArr8[30] = iArr8[30] - 1;
            if (Scene.groupDepth[30] < 0) {
                Scene.groupDepth[30] = 0;
            }
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Shows object i once its slotCr deadline is at or below j. A later call with a larger j
     * does the same. slotCr must hold an Integer for i, or the cast and unboxing fail.
     */
    private static void checkDeadline(int i, long j) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        if (((Integer) GameStore.slotCr.get(GameStore.starCount)).intValue() <= j) {
            Util.setVisible(GameStore.activeRenderer = scene.find(GameStore.starCount), true);
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Marks slotCo = 2880 on each group-5 member, then places sprites 29, 32 and 33 around x
     * 691200 and the anchor y 1152000.
     */
    private static void planBlocks(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        Level level2 = Scene.groups[5];
        int[] iArr = Scene.groupDepth;
        iArr[5] = iArr[5] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.unlockedLevels = level2.members[i4];
                GameStore.slotCo.put(GameStore.unlockedLevels, new Integer(2880));
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[5] = iArr2[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        int createSimpleSprite = SpriteLoader.createSimpleSprite(29, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, false, true);
        int i5 = GameStore.starCount;
        int i6 = GameStore.coinCount;
        GameStore.coinCount = GameStore.starCount;
        GameStore.starCount = createSimpleSprite;
        // Centred, then shifted left by a twentieth of its width, with its top at 1152000 - h -
        // h/6. w = h = 57600 gives x 659520 and y 1084800.
        Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.starCount) / 5760L - 2880L * Jitter.actorWidth(scene, GameStore.starCount) / 57600L), (int) (1152000L - Jitter.actorHeight(scene, GameStore.starCount) - 2880L * Jitter.actorHeight(scene, GameStore.starCount) / 17280L));
        GameStore.starCount = i5;
        GameStore.coinCount = i6;
        int createSimpleSprite2 = SpriteLoader.createSimpleSprite(32, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, false, true);
        int i7 = GameStore.starCount;
        int i8 = GameStore.coinCount;
        GameStore.coinCount = GameStore.starCount;
        GameStore.starCount = createSimpleSprite2;
        SpriteLoader.processSprite(createSimpleSprite2);
        // Right edge on x 691200. Sprite 33 starts at 691200, so the two meet at the centre line,
        // both one height below the anchor.
        Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), (int) (691200L - Jitter.actorWidth(scene, GameStore.starCount)), (int) (1152000L + Jitter.actorHeight(scene, GameStore.starCount)));
        GameStore.starCount = i7;
        GameStore.coinCount = i8;
        int createSimpleSprite3 = SpriteLoader.createSimpleSprite(33, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, false, true);
        int i9 = GameStore.starCount;
        int i10 = GameStore.coinCount;
        GameStore.coinCount = GameStore.starCount;
        GameStore.starCount = createSimpleSprite3;
        SpriteLoader.processSprite(createSimpleSprite3);
        Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), 691200, (int) (1152000L + Jitter.actorHeight(scene, GameStore.starCount)));
        GameStore.starCount = i9;
        GameStore.coinCount = i10;
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Marks slotCr = 2880 on each group-5 member, then centres sprite 28 horizontally.
     */
    private static void planSlots(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        Level level2 = Scene.groups[5];
        int[] iArr = Scene.groupDepth;
        iArr[5] = iArr[5] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.unlockedLevels = level2.members[i4];
                GameStore.slotCr.put(GameStore.unlockedLevels, new Integer(2880));
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[5] = iArr2[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        int createSimpleSprite = SpriteLoader.createSimpleSprite(28, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, false, true);
        int i5 = GameStore.starCount;
        int i6 = GameStore.coinCount;
        GameStore.coinCount = GameStore.starCount;
        GameStore.starCount = createSimpleSprite;
        SpriteLoader.processSprite(createSimpleSprite);
        // y = 1152000 - h/2 + h/6, so h = 57600 gives 1132800.
        Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.starCount) / 5760L), (int) (1152000L - 2880L * Jitter.actorHeight(scene, GameStore.starCount) / 5760L + Jitter.actorHeight(scene, GameStore.starCount) * 2880L / 17280L));
        GameStore.starCount = i5;
        GameStore.coinCount = i6;
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }

    /**
     * Builds the markers on bar i: a start cap, an end cap and eight segments. Each marker gets a
     * deadline in slotCr that scheduleTick compares against. All group-54 members are then
     * hidden until their deadline is reached.
     */
    private static void planTimeline(int i) {
        Scene scene = GameScreen.instance.display;
        int i2 = GameStore.starCount;
        int i3 = GameStore.unlockedLevels;
        Level level = GameStore.activeHandler;
        GameStore.starCount = i;
        int createSprite = SpriteLoader.createSprite(59, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, false, 26, true);
        int i4 = GameStore.starCount;
        int i5 = GameStore.coinCount;
        GameStore.coinCount = GameStore.starCount;
        GameStore.starCount = createSprite;
        // Start cap sits at the bar's left edge, vertically centred: y = bar.y + bar.h/2 - h/2.
        Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), Jitter.actorX(scene, GameStore.coinCount), (int) (Jitter.actorY(scene, GameStore.coinCount) + 2880L * Jitter.actorHeight(scene, GameStore.coinCount) / 5760L - 2880L * Jitter.actorHeight(scene, GameStore.starCount) / 5760L));
        // This is stored on the bar (coinCount), not on the cap: the segment start offset, which
        // is the cap's width less one unit.
        GameStore.slotCr.put(GameStore.coinCount, new Integer((int) (Jitter.actorWidth(scene, GameStore.starCount) - 2880L)));
        // Start cap deadline is 28800 (10 units), the earliest of all markers.
        GameStore.slotCr.put(GameStore.starCount, new Integer(28800));
        GameStore.starCount = i4;
        GameStore.coinCount = i5;
        int createSprite2 = SpriteLoader.createSprite(59, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, false, 26, true);
        int i6 = GameStore.starCount;
        int i7 = GameStore.coinCount;
        GameStore.coinCount = GameStore.starCount;
        GameStore.starCount = createSprite2;
        // End cap is right-aligned to the bar: x = bar.x + bar.w - w.
        Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), (int) ((long) Jitter.actorX(scene, GameStore.coinCount) + Jitter.actorWidth(scene, GameStore.coinCount) - Jitter.actorWidth(scene, GameStore.starCount)), (int) (Jitter.actorY(scene, GameStore.coinCount) + 2880L * Jitter.actorHeight(scene, GameStore.coinCount) / 5760L - 2880L * Jitter.actorHeight(scene, GameStore.starCount) / 5760L));
        Util.drawState(scene, GameStore.activeRenderer, 27);
        // End cap deadline is 288000, the exact value at which scheduleTick changes state.
        GameStore.slotCr.put(GameStore.starCount, new Integer(288000));
        GameStore.starCount = i6;
        GameStore.coinCount = i7;
        // slotCq on the bar is the segment index in fixed point: 0, 2880, ... 20160. It must
        // start at 0 so the first segment sits right after the stored offset.
        GameStore.slotCq.put(GameStore.starCount, new Integer(0));
        for (int i8 = 0; i8 < 8; i8++) {
            int b2 = scene.add(Sequence.createWithEffects(GameStore.dataRows[1], 60, 25, 33, 16, Jitter.layoutWidth(), Jitter.layoutHeight(), Integer.MAX_VALUE, null, false));
            int i9 = GameStore.starCount;
            int i10 = GameStore.coinCount;
            int i11 = GameStore.unlockedLevels;
            GameStore.coinCount = GameStore.starCount;
            GameStore.starCount = b2;
            GameStore.unlockedLevels = b2;
            // Segment k goes at x = bar.x + offset + w * k, because w * slotCq / 2880 is w times
            // k. It is vertically centred on the bar.
            Util.place(GameStore.activeRenderer = scene.find(GameStore.starCount), (int) ((long) Jitter.actorX(scene, GameStore.coinCount) + ((Integer) GameStore.slotCr.get(GameStore.coinCount)).intValue() + (long) Jitter.actorWidth(scene, GameStore.starCount) * ((Integer) GameStore.slotCq.get(GameStore.coinCount)).intValue() / 2880L), (int) (Jitter.actorY(scene, GameStore.coinCount) + 2880L * Jitter.actorHeight(scene, GameStore.coinCount) / 5760L - 2880L * Jitter.actorHeight(scene, GameStore.starCount) / 5760L));
            // Segment deadline is (k + 2) * 28800, so 57600 for k = 0 up to 259200 for k = 7.
            // Together with the caps, markers open at 1, 2, ... 10 times 28800.
            GameStore.slotCr.put(GameStore.starCount, new Integer((int) ((((Integer) GameStore.slotCq.get(GameStore.coinCount)).intValue() + 5760L) * 28800L / 2880L)));
            GameStore.starCount = i9;
            GameStore.coinCount = i10;
            GameStore.unlockedLevels = i11;
            // The index is stepped on the bar only after the restore, when starCount is the bar
            // again.
            GameStore.slotCq.put(GameStore.starCount, new Integer(((Integer) GameStore.slotCq.get(GameStore.starCount)).intValue() + 2880));
        }
        // Hides every group-54 member after setup. scheduleTick shows each one once its deadline
        // has passed.
        Level level2 = Scene.groups[54];
        int[] iArr = Scene.groupDepth;
        iArr[54] = iArr[54] + 1;
        for (int i12 = 0; i12 < level2.count; i12++) {
            if (level2.members[i12] != -1) {
                GameStore.unlockedLevels = level2.members[i12];
                GameStore.activeRenderer = scene.find(GameStore.unlockedLevels);
                Util.setVisible(GameStore.activeRenderer, false);
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[54] = iArr2[54] - 1;
        if (Scene.groupDepth[54] < 0) {
            Scene.groupDepth[54] = 0;
        }
        GameStore.starCount = i2;
        GameStore.unlockedLevels = i3;
        GameStore.activeHandler = level;
    }
}
