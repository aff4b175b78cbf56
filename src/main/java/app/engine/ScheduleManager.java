/*
 * Static handlers here run three pieces of a game screen: a board of 10 columns by 12 rows kept
 * per object in GameStore maps, the menu and confirm overlays placed around a fixed anchor, and a
 * timeline bar whose markers appear as a time value grows. writeCell stages a value in slotDb, and
 * a column handler copies it into one of twelve row maps. readCell goes through the matching
 * column loader into counters[4], which placeTile tests to choose between adding a tile and adding
 * a second sequence. The overlay handlers leave marks in slotCq, slotCo and slotCr under group-5
 * member ids, and hideMenu, closeHelp and cancelNewGame read or clear those same keys.
 * buildTimeline creates the bar and hands it to planTimeline, which stores per-marker deadlines in
 * slotCr that advanceProgress later compares with the time it is given.
 */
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
 * Static handlers for the board cells, the menu labels and the timeline bar. They share registers
 * in GameStore: currentId is the object being handled, parentId is the object that created the
 * current one, and memberId is the member of the group being walked. Each handler saves
 * currentId, memberId and activeHandler on entry and restores them on exit. A caller that is
 * walking a group therefore keeps its own values across the call. Positions and sizes are
 * fixed-point with 2880 as one unit: 2880 * w / 5760 is half of w, and 691200 is 240 units.
 */
public final class ScheduleManager {
    /**
     * Filled by the first constructor call that passes the check. Nothing here resets it, so every
     * later construction throws.
     */
    private static ScheduleManager instance = null;
    private Scene scene;
    private GameScreen owner;

    /**
     * At most one ScheduleManager may exist. The static handlers work on
     * GameScreen.instance.display, not on the scene held here.
     */
    public ScheduleManager(GameScreen owner, Scene scene) {
        this.scene = scene;
        this.owner = owner;
        // The reference is static, so the limit holds for the whole class, not per GameScreen or
        // per scene passed in.
        if (instance != null) {
            throw new RuntimeException("Only one instance is allowed");
        }
        // Registered only after the check, so a constructor that throws leaves the earlier
        // instance registered.
        instance = this;
    }

    /**
     * Adds up to four styled text sequences for object i, stacked around the anchor y 1152000 (400
     * units). Each is centred on x 691200, half the board width of 1382400. The fourth is added
     * only when persistentValues[0] is above 2880. In that case slotCq for i is set to 2880,
     * which hideMenu reads to also clear group 30.
     */
    public static final void showMenu(int i) {
        // Looked up on each call from GameScreen.instance, so the entries go to whatever display
        // GameScreen holds at that moment, not to the scene field.
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        // Set before the first add, so each block below saves i as the value to return to and
        // hands i to the new entry as its parentId.
        GameStore.currentId = i;
        // Each new sequence gets its own block. The block saves currentId, parentId and
        // memberId, makes the new id current with i as parentId, and restores all three
        // before the next block. This puts currentId back to i before the slotCq write below.
        int b2 = scene.add(Sequence.createWithEffects(GameStore.dataRows[11], 26, 8, 200, 50, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, GameStore.intTable[1], false));
        int i4 = GameStore.currentId;
        int i5 = GameStore.parentId;
        int i6 = GameStore.memberId;
        GameStore.parentId = GameStore.currentId;
        GameStore.currentId = b2;
        GameStore.memberId = b2;
        // memberId was set to b2 one line up, so the attach goes to the new entry, not to i.
        scene.get(GameStore.memberId).attach(GameStore.intTable3[6]);
        SpriteLoader.setUpSprite(b2);
        // x = 691200 - w/2 centres the entry on the board. y = 1152000 - h - h/2 puts its top one
        // and a half heights above the anchor, so its bottom sits half a height above it. With h =
        // 57600 (20 units), y is 1152000 - 57600 - 28800 = 1065600. currentSequence is also
        // updated to the entry that find returns.
        Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.currentId) / 5760L), (int) (1152000L - Jitter.actorHeight(scene, GameStore.currentId) - 2880L * Jitter.actorHeight(scene, GameStore.currentId) / 5760L));
        // Restored here rather than at the end, so the next add again runs with i current and the
        // next entry takes i as its parent.
        GameStore.currentId = i4;
        GameStore.parentId = i5;
        GameStore.memberId = i6;
        // The second entry, from dataRows[12] with second argument 31, goes through the same save,
        // attach, set-up and place steps, using intTable3[7].
        int b3 = scene.add(Sequence.createWithEffects(GameStore.dataRows[12], 31, 8, 200, 50, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, GameStore.intTable[1], false));
        int i7 = GameStore.currentId;
        int i8 = GameStore.parentId;
        int i9 = GameStore.memberId;
        GameStore.parentId = GameStore.currentId;
        GameStore.currentId = b3;
        GameStore.memberId = b3;
        scene.get(GameStore.memberId).attach(GameStore.intTable3[7]);
        SpriteLoader.setUpSprite(b3);
        // y = 1152000 - 2880*h/11520, which is the anchor less a quarter height. With h = 57600 it
        // is 1152000 - 14400 = 1137600, so the entry spans 1137600 to 1195200 and crosses the
        // anchor.
        Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.currentId) / 5760L), (int) (1152000L - 2880L * Jitter.actorHeight(scene, GameStore.currentId) / 11520L));
        GameStore.currentId = i7;
        GameStore.parentId = i8;
        GameStore.memberId = i9;
        // The third entry comes from dataRows[13], with second argument 34 and intTable3[8].
        int b4 = scene.add(Sequence.createWithEffects(GameStore.dataRows[13], 34, 8, 200, 50, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, GameStore.intTable[1], false));
        int i10 = GameStore.currentId;
        int i11 = GameStore.parentId;
        int i12 = GameStore.memberId;
        GameStore.parentId = GameStore.currentId;
        GameStore.currentId = b4;
        GameStore.memberId = b4;
        scene.get(GameStore.memberId).attach(GameStore.intTable3[8]);
        SpriteLoader.setUpSprite(b4);
        // y = anchor + h starts this entry one full height below the anchor. With h = 57600 that
        // is 1209600, which leaves 14400, a quarter height, between it and the second entry's
        // bottom at 1195200.
        Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.currentId) / 5760L), (int) (1152000L + Jitter.actorHeight(scene, GameStore.currentId)));
        GameStore.currentId = i10;
        GameStore.parentId = i11;
        GameStore.memberId = i12;
        // At or below 2880, neither the fourth entry nor the slotCq mark is made. slotCq for i
        // is then not written here at all.
        if (GameStore.persistentValues[0] > 2880L) {
            // Written while currentId is i again. hideMenu treats 2880 here as its signal to
            // also empty group 30.
            GameStore.slotCq.put(GameStore.currentId, new Integer(2880));
            // The fourth entry comes from dataRows[14], with second argument 30 and intTable3[9].
            // It is added only when the slotCq mark above was written, and hideMenu relies on that
            // pairing.
            int b5 = scene.add(Sequence.createWithEffects(GameStore.dataRows[14], 30, 8, 200, 50, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, GameStore.intTable[1], false));
            int i13 = GameStore.currentId;
            int i14 = GameStore.parentId;
            int i15 = GameStore.memberId;
            GameStore.parentId = GameStore.currentId;
            GameStore.currentId = b5;
            GameStore.memberId = b5;
            scene.get(GameStore.memberId).attach(GameStore.intTable3[9]);
            SpriteLoader.setUpSprite(b5);
            // y = anchor + 2h + h/4, because h*5760/2880 is 2h and 2880*h/11520 is h/4. With h =
            // 57600: 1152000 + 115200 + 14400 = 1281600, again a quarter height below the third
            // entry's bottom at 1267200.
            Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.currentId) / 5760L), (int) (1152000L + Jitter.actorHeight(scene, GameStore.currentId) * 5760L / 2880L + 2880L * Jitter.actorHeight(scene, GameStore.currentId) / 11520L));
            GameStore.currentId = i13;
            GameStore.parentId = i14;
            GameStore.memberId = i15;
        }
        // parentId is not part of this final restore; only the inner blocks put it back.
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Advances the timeline to time j. Each group-54 member whose slotCr deadline is at or below
     * j is made visible. Nothing here hides a member again.
     */
    public static final void advanceProgress(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        // currentId is set to i only for the callees; the walk hands member ids, not i, to
        // checkDeadline.
        GameStore.currentId = i;
        // Group 54 is taken from the static Scene.groups table at call time, so members added to
        // it after planTimeline ran are walked as well.
        Level level2 = Scene.groups[54];
        int[] iArr = Scene.groupDepth;
        // groupDepth[54] is raised for the length of the walk and lowered after it. The clamp
        // below keeps the count at zero or above, whatever happened to it during the walk.
        iArr[54] = iArr[54] + 1;
        // The loop runs up to count and skips slots holding -1. Each remaining member gets one
        // deadline check per call.
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.memberId = level2.members[i4];
                // j is narrowed to int here and widened again inside checkDeadline. Values up to
                // 288000 fit both ways, so the comparison there sees the same number.
                checkDeadline(GameStore.memberId, (int) j);
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[54] = iArr2[54] - 1;
        if (Scene.groupDepth[54] < 0) {
            Scene.groupDepth[54] = 0;
        }
        // Only a j of exactly 288000, the end cap's deadline, changes state. A caller that jumps
        // from 259200 straight to 300000 shows every marker due by 300000 but triggers no change.
        // The time passed in has to land on 288000.
        if (j == 288000) {
            // The change runs after the walk, so every member due by 288000 has already been set
            // visible when it starts.
            GameScreen.instance.changeState(ColorUtil.toInt(5760L), false);
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    // Reads the board cell (column j, row j2) of the current object into counters[4]; off-board cells give 2880.
    public static final void readCell(int i, long j, long j2) {
        // Result convention that placeTile relies on: 0 is a free cell, 5760 an occupied one,
        // and 2880 means off the board. Columns run 2880..28800 (1..10) and rows 2880..34560
        // (1..12).
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        // The column loaders get i through currentId and key every map read on it, so the value
        // read is member i's cell.
        GameStore.currentId = i;
        // Reset before the range test. An in-board position that is not a multiple of 2880, such
        // as 3000, then matches no column or row branch and reads as 0, the free value.
        GameStore.counters[4] = 0;
        // Both bounds are inclusive: 2880 and 28800 are valid columns, and 2880 and 34560 are
        // valid rows. Column 31680 or row 0 sets 2880, and nothing below overwrites it, because no
        // column branch and no loader row matches such values.
        if (j < 2880 || j2 < 2880 || j > 28800 || j2 > 34560) {
            GameStore.counters[4] = 2880;
        }
        // Each multiple of 2880 from 2880 to 28800 picks one loader, and the loader picks the row
        // map. Example: (8640, 11520) reaches loadTimeline at row 11520 and reads slotAL for i.
        if (j == 2880) {
            loadDuration(GameStore.currentId, (int) j2);
        } else if (j == 5760) {
            loadOffset(GameStore.currentId, (int) j2);
        } else if (j == 8640) {
            loadTimeline(GameStore.currentId, (int) j2);
        } else if (j == 11520) {
            loadLimit(GameStore.currentId, (int) j2);
        } else if (j == 14400) {
            loadStamp(GameStore.currentId, (int) j2);
        } else if (j == 17280) {
            loadMark(GameStore.currentId, (int) j2);
        } else if (j == 20160) {
            loadRecord(GameStore.currentId, (int) j2);
        } else if (j == 23040) {
            loadTotal(GameStore.currentId, (int) j2);
        } else if (j == 25920) {
            loadCounter(GameStore.currentId, (int) j2);
        } else if (j == 28800) {
            loadDelay(GameStore.currentId, (int) j2);
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    // Writes j3 into the board cell (column j, row j2) of the current object.
    public static final void writeCell(int i, long j, long j2, long j3) {
        // There is no range check here. A column or row that is not a multiple of 2880 within
        // 1..10 / 1..12 matches no branch, and the write is dropped. Column k goes to the colk
        // maps, the same cells readCell reads, even though the method names pair differently.
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        // currentId is i before the staging write, so the value goes under i's key in slotDb. The
        // store handler reads that same key after it sets currentId to i in turn.
        GameStore.currentId = i;
        // The store methods take the value from slotDb rather than from a parameter, so it
        // must be put here before the dispatch.
        GameStore.slotDb.put(GameStore.currentId, new Integer((int) j3));
        // Example: writeCell(m, 8640, 11520, 5760) stages 5760 in slotDb for m. storeDelay row
        // 11520 then copies it into slotAL for m, which readCell(m, 8640, 11520) reads back
        // through loadTimeline. Nothing here removes the staged value from slotDb afterwards.
        if (j == 2880) {
            storeAdvance(GameStore.currentId, (int) j2);
        } else if (j == 5760) {
            storeDuration(GameStore.currentId, (int) j2);
        } else if (j == 8640) {
            storeDelay(GameStore.currentId, (int) j2);
        } else if (j == 11520) {
            storeTimeline(GameStore.currentId, (int) j2);
        } else if (j == 14400) {
            storeLabel(GameStore.currentId, (int) j2);
        } else if (j == 17280) {
            storeLimit(GameStore.currentId, (int) j2);
        } else if (j == 20160) {
            storeMark(GameStore.currentId, (int) j2);
        } else if (j == 23040) {
            storeCounter(GameStore.currentId, (int) j2);
        } else if (j == 25920) {
            storeRecord(GameStore.currentId, (int) j2);
        } else if (j == 28800) {
            storeTotal(GameStore.currentId, (int) j2);
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Clears, for every group-8 member, the board cell under object i, then removes i from the
     * display. The cell comes from i's own position, snapped the same way placeTile snaps a press,
     * so any point inside one 138240-wide cell gives the same column and row.
     */
    public static final void removeTile(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        Level level2 = Scene.groups[8];
        int[] iArr = Scene.groupDepth;
        iArr[8] = iArr[8] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                // The member owns the cells being written, but the position always comes from i,
                // which stays currentId through the whole walk. Example: x = 300000 gives
                // 2880*300000/138240 = 6250, then 6250/2880 = 2, then 2*2880 + 2880 = 8640, which
                // is column 3.
                GameStore.memberId = level2.members[i4];
                // position snapped to its 1-based board cell
                writeCell(GameStore.memberId, (int) (2880L * Jitter.actorX(scene, GameStore.currentId) / 138240L / 2880L * 2880L + 2880L), (int) (2880L * Jitter.actorY(scene, GameStore.currentId) / 138240L / 2880L * 2880L + 2880L), 0L);
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[8] = iArr2[8] - 1;
        if (Scene.groupDepth[8] < 0) {
            Scene.groupDepth[8] = 0;
        }
        // Removal comes after the walk, so i's position is read while i is still part of the
        // scene.
        Util.remove(scene, GameStore.currentId);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 1: puts slotDb[i] into row j, where j is 2880..34560 in steps of 2880; any
     * other row is ignored. slotDb must already hold an Integer for i.
     */
    private static void storeAdvance(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        // Rows are matched by exact value. 2880 through 34560 in steps of 2880 give twelve rows,
        // and a value such as 4000 falls through every branch with nothing written. loadDuration,
        // the reader for this column, uses the same twelve values and the same order of maps.
        if (j == 2880) {
            // Row 1 of this column is slotCr, the map that also holds timeline deadlines and the
            // help mark; only the object id used as key keeps these entries apart. The stored
            // Integer is a fresh box of slotDb's value, and Integer is immutable, so later slotDb
            // writes leave this cell as it is.
            GameStore.slotCr.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCh.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAX.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAN.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 14400) {
            GameStore.slotAD.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBt.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBj.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 23040) {
            GameStore.slotZ.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 25920) {
            GameStore.slotP.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 28800) {
            GameStore.slotF.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDv.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDl.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Handles a press at (j, j2) in board coordinates. It reads the snapped cell through every
     * group-8 member. If the cell was free, it places sprite 21 at the press point and marks the
     * cell 5760 for every member. If the cell already held 5760, it adds a dataRows[9] sequence at
     * the press point instead. A press outside the board does nothing.
     */
    public static final void placeTile(int i, long j, long j2) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        // 1382400 is ten cells of 138240, and 1658880 is twelve, matching readCell's ranges. The
        // upper bounds are exclusive because j = 1382400 would snap to
        // 2880*1382400/138240/2880*2880 + 2880 = 31680, column 11, which readCell treats as off
        // the board.
        if (j >= 0 && j < 1382400 && j2 >= 0 && j2 < 1658880) {
            Level level2 = Scene.groups[8];
            int[] iArr = Scene.groupDepth;
            iArr[8] = iArr[8] + 1;
            for (int i4 = 0; i4 < level2.count; i4++) {
                if (level2.members[i4] != -1) {
                    GameStore.memberId = level2.members[i4];
                    // With several group-8 members, counters[4] ends as the last member's reading.
                    // With no members, readCell never runs, and counters[4] keeps whatever it held
                    // before this call, since nothing in this method resets it.
                    readCell(GameStore.memberId, (int) (2880L * j / 138240L / 2880L * 2880L + 2880L), (int) (2880L * j2 / 138240L / 2880L * 2880L + 2880L));
                }
            }
            int[] iArr2 = Scene.groupDepth;
            iArr2[8] = iArr2[8] - 1;
            if (Scene.groupDepth[8] < 0) {
                Scene.groupDepth[8] = 0;
            }
            // 0 is the free value. The tile is placed at the raw press point, not at the cell's
            // corner, while the cell marked below is the snapped one.
            if (GameStore.counters[4] == 0) {
                // In this block only currentId and parentId are swapped around the sprite's set-up
                // and placement. memberId is left as the walk above left it.
                int createSprite = SpriteLoader.createSprite(21, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, false, 7, true);
                int i5 = GameStore.currentId;
                int i6 = GameStore.parentId;
                GameStore.parentId = GameStore.currentId;
                GameStore.currentId = createSprite;
                SpriteLoader.setUpSprite(createSprite);
                Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), (int) j, (int) j2);
                GameStore.currentId = i5;
                GameStore.parentId = i6;
                Level level3 = Scene.groups[8];
                int[] iArr3 = Scene.groupDepth;
                iArr3[8] = iArr3[8] + 1;
                for (int i7 = 0; i7 < level3.count; i7++) {
                    if (level3.members[i7] != -1) {
                        GameStore.memberId = level3.members[i7];
                        // Every group-8 member gets 5760 in the same cell, so each one records the
                        // cell as occupied, and a later press there finds 5760.
                        writeCell(GameStore.memberId, (int) (2880L * j / 138240L / 2880L * 2880L + 2880L), (int) (2880L * j2 / 138240L / 2880L * 2880L + 2880L), 5760L);
                    }
                }
                int[] iArr4 = Scene.groupDepth;
                iArr4[8] = iArr4[8] - 1;
                if (Scene.groupDepth[8] < 0) {
                    Scene.groupDepth[8] = 0;
                }
            }
            // counters[4] is not read again after the write above, so a press on a free cell takes
            // only the first branch. This branch fires only when the cell already held 5760 before
            // the press. An off-board reading of 2880 takes neither branch.
            if (GameStore.counters[4] == 5760) {
                // The sequence is only placed, at the press point. Unlike the menu entries, it
                // gets no attach or setUpSprite call.
                int b2 = scene.add(Sequence.createWithEffects(GameStore.dataRows[9], 23, 22, 24, 24, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, null, false));
                int i8 = GameStore.currentId;
                int i9 = GameStore.parentId;
                int i10 = GameStore.memberId;
                GameStore.parentId = GameStore.currentId;
                GameStore.currentId = b2;
                GameStore.memberId = b2;
                Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), (int) j, (int) j2);
                GameStore.currentId = i8;
                GameStore.parentId = i9;
                GameStore.memberId = i10;
            }
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Writes five values onto object i as text: persistentValues[0] at index 8, and counters[0] to
     * counters[3] at indices 7, 4, 3 and 0. Each passes through ColorUtil.toInt before
     * Integer.toString, so the text is toInt's result rather than the raw fixed-point number.
     */
    public static final void refreshHud(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        scene.get(GameStore.currentId).attach(8, Integer.toString(ColorUtil.toInt(GameStore.persistentValues[0])));
        scene.get(GameStore.currentId).attach(7, Integer.toString(ColorUtil.toInt(GameStore.counters[0])));
        scene.get(GameStore.currentId).attach(4, Integer.toString(ColorUtil.toInt(GameStore.counters[1])));
        scene.get(GameStore.currentId).attach(3, Integer.toString(ColorUtil.toInt(GameStore.counters[2])));
        scene.get(GameStore.currentId).attach(0, Integer.toString(ColorUtil.toInt(GameStore.counters[3])));
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 2: same row rule as the other store handlers. hideMenu's 2880 check reads the row-1
     * entry of this column.
     */
    private static void storeDuration(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            // Example: writeCell(m, 5760, 2880, v) lands here and puts v in slotCq for m. showMenu
            // and planTimeline write slotCq under their own object ids, so these uses share the
            // map but not the key unless the ids are the same.
            GameStore.slotCq.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCg.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAW.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAM.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 14400) {
            GameStore.slotAC.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBs.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBi.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 23040) {
            GameStore.slotY.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 25920) {
            GameStore.slotO.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 28800) {
            GameStore.slotE.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDu.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDk.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Takes 288000 off counters[1] when it is above zero, adds 2880 to counters[0] and plays a
     * sound. counters[1] is not floored, so 2880 becomes -285120. At 0 or below, counters[1] is
     * left as it was.
     */
    public static final void chargeTap(int i) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (GameStore.counters[1] > 0) {
            GameStore.counters[1] = -288000 + GameStore.counters[1];
        }
        // counters[0] grows by one unit on every call, whichever way the counters[1] test went.
        GameStore.counters[0] = GameStore.counters[0] + 2880;
        Util.playSound(0, 13, 0, false);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 3 store: copies slotDb for i into the map for row j. Rows are matched exactly on the
     * 2880 grid, and any other value is ignored. Row 1 is slotCp, which finishRound reads as a
     * SpriteList for the object it finishes. That object's entry must therefore not be overwritten
     * with an Integer through this column.
     */
    private static void storeDelay(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            GameStore.slotCp.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCf.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAV.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAL.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 14400) {
            GameStore.slotAB.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBr.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBh.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 23040) {
            GameStore.slotX.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 25920) {
            GameStore.slotN.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 28800) {
            GameStore.slotD.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDt.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDj.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Starts a game at once when persistentValues[0] is 2880 or less. Above 2880, the same
     * condition under which showMenu adds its fourth entry, it clears the menu for every group-5
     * member and hands over to showConfirm. confirmNewGame performs the same reset as the other
     * branch.
     */
    public static final void newGame(int i) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        // Compared as a long against 2880L, so exactly 2880 counts as no progress and takes the
        // reset branch.
        if (GameStore.persistentValues[0] > 2880L) {
            Level level2 = Scene.groups[5];
            int[] iArr = Scene.groupDepth;
            iArr[5] = iArr[5] + 1;
            for (int i4 = 0; i4 < level2.count; i4++) {
                if (level2.members[i4] != -1) {
                    GameStore.memberId = level2.members[i4];
                    hideMenu(GameStore.memberId);
                }
            }
            int[] iArr2 = Scene.groupDepth;
            iArr2[5] = iArr2[5] - 1;
            if (Scene.groupDepth[5] < 0) {
                Scene.groupDepth[5] = 0;
            }
            // showConfirm runs with i as currentId, so the three sprites it creates take i as
            // their parentId.
            showConfirm(GameStore.currentId);
        } else {
            // Set to 2880 rather than 0, so afterwards newGame keeps taking this branch, and
            // showMenu leaves out its fourth entry until the value grows.
            GameStore.persistentValues[0] = 2880;
            // Steps GameScreen's state by one from its current value. confirmNewGame, rateGame and
            // the usual finishRound path take the same step.
            GameScreen.instance.changeState(GameScreen.instance.currentState + 1, false);
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 4: same row rule. showConfirm and cancelNewGame also write row 1 of this column for
     * group-5 members.
     */
    private static void storeTimeline(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            // Example: writeCell(m, 11520, 8640, v) puts v in slotAU for m, which readCell(m,
            // 11520, 8640) reads back through loadLimit.
            GameStore.slotCo.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCe.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAU.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAK.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 14400) {
            GameStore.slotAA.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBq.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBg.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 23040) {
            GameStore.slotW.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 25920) {
            GameStore.slotM.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 28800) {
            GameStore.slotC.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDs.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDi.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Attaches strings[22] at index 0 of object i; nothing is placed or removed.
     */
    public static final void setLabelStart(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        scene.get(GameStore.currentId).attach(0, Registry.strings[22]);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 5 store: copies slotDb for i into the row-j map, matching rows exactly on the 2880
     * grid. Row 1 is slotCn, the second list finishRound walks as a SpriteList. The object
     * finishRound handles must keep a list there, not an Integer written through this column.
     */
    private static void storeLabel(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            GameStore.slotCn.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCd.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAT.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAJ.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 14400) {
            GameStore.slotBz.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBp.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBf.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 23040) {
            GameStore.slotV.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 25920) {
            GameStore.slotL.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 28800) {
            GameStore.slotB.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDr.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDh.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Puts slotCr of each group-5 member back to 0 (addHelpPanel sets it to 2880). It then re-adds
     * the menu labels for each member and finally removes object i.
     */
    public static final void closeHelp(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        Level level2 = Scene.groups[5];
        int[] iArr = Scene.groupDepth;
        iArr[5] = iArr[5] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.memberId = level2.members[i4];
                // A 0 is written rather than the key dropped, so later reads of slotCr for these
                // members still find an Integer to unbox.
                GameStore.slotCr.put(GameStore.memberId, new Integer(0));
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[5] = iArr2[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        // A second walk over the same group, so every member is reset before any showMenu
        // runs.
        Level level3 = Scene.groups[5];
        int[] iArr3 = Scene.groupDepth;
        iArr3[5] = iArr3[5] + 1;
        for (int i5 = 0; i5 < level3.count; i5++) {
            if (level3.members[i5] != -1) {
                GameStore.memberId = level3.members[i5];
                // Each call rebuilds the three or four entries, depending on persistentValues[0]
                // at that moment. It also rewrites the slotCq mark for that member when the fourth
                // entry is added.
                showMenu(GameStore.memberId);
            }
        }
        int[] iArr4 = Scene.groupDepth;
        iArr4[5] = iArr4[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        // i is removed last, after every member has been reset and the menu rebuilt.
        Util.remove(scene, GameStore.currentId);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 6: puts slotDb[i] into row j; rows off the 2880 grid are ignored.
     */
    private static void storeLimit(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            // Example: writeCell(m, 17280, 31680, v) puts v in slotDq for m, and readCell(m,
            // 17280, 31680) reads it back through loadMark.
            GameStore.slotCm.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCc.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAS.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAI.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 14400) {
            GameStore.slotBy.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBo.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBe.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 23040) {
            GameStore.slotU.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 25920) {
            GameStore.slotK.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 28800) {
            GameStore.slotA.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDq.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDg.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Attaches strings[29] at index 1 of object i. setHeaderA does the same, while setLabelC puts
     * the same string at index 0.
     */
    public static final void setLabelB(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        scene.get(GameStore.currentId).attach(1, Registry.strings[29]);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 7: puts slotDb[i] into row j; rows off the 2880 grid are ignored.
     */
    private static void storeMark(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            // Example: writeCell(m, 20160, 2880, v) puts v in slotCl for m, and readCell(m, 20160,
            // 2880) reads it back through loadRecord.
            GameStore.slotCl.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCb.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAR.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAH.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 14400) {
            GameStore.slotBx.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBn.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBd.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 23040) {
            GameStore.slotT.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 25920) {
            GameStore.slotJ.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 28800) {
            GameStore.slotDz.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDp.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDf.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Jumps to a state computed from the saved value, ColorUtil.toInt of persistentValues[0] +
     * 5760. newGame and rateGame instead step from the current state.
     */
    public static final void continueGame(int i) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        // persistentValues[0] is read, not changed, so repeated calls with the same saved value
        // target the same state.
        GameScreen.instance.changeState(ColorUtil.toInt(GameStore.persistentValues[0] + 5760L), false);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 8: puts slotDb[i] into row j; rows off the 2880 grid are ignored.
     */
    private static void storeCounter(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            // Example: writeCell(m, 23040, 34560, v) puts v in slotDe for m, the last row of
            // column 8, which loadTotal reads back.
            GameStore.slotCk.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 5760) {
            GameStore.slotCa.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAQ.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAG.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 14400) {
            GameStore.slotBw.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBm.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBc.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 23040) {
            GameStore.slotS.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 25920) {
            GameStore.slotI.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 28800) {
            GameStore.slotDy.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDo.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDe.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Attaches strings[29] at index 0 of object i; setLabelB puts the same string at index 1.
     */
    public static final void setLabelC(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        scene.get(GameStore.currentId).attach(0, Registry.strings[29]);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 9: puts slotDb[i] into row j; rows off the 2880 grid are ignored.
     */
    private static void storeRecord(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            // Row 2 of this column is slotAZ, and loadCounter reads that same map at row 5760, so
            // the write and the read stay matched.
            GameStore.slotCj.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 5760) {
            GameStore.slotAZ.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAP.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAF.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 14400) {
            GameStore.slotBv.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBl.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBb.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 23040) {
            GameStore.slotR.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 25920) {
            GameStore.slotH.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 28800) {
            GameStore.slotDx.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDn.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDd.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Flushes each group-5 member, then places the help panel through addHelpPanel, which also
     * marks slotCr = 2880 on every group-5 member.
     */
    public static final void showHelp(int i) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        Level level2 = Scene.groups[5];
        int[] iArr = Scene.groupDepth;
        iArr[5] = iArr[5] + 1;
        // The menu is cleared for each member before the panel is added, and hideMenu's slotCq
        // test uses each member's own mark.
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.memberId = level2.members[i4];
                hideMenu(GameStore.memberId);
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[5] = iArr2[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        // addHelpPanel runs with i as currentId, so its sprite takes i as parentId. It also marks
        // slotCr on the same group-5 members that hideMenu just handled.
        addHelpPanel(GameStore.currentId);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 10, the last one: writeCell routes column 28800 here.
     */
    private static void storeTotal(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            // Example: writeCell(m, 28800, 2880, v) puts v in slotCi for m, which loadDelay reads
            // back at row 2880.
            GameStore.slotCi.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 5760) {
            GameStore.slotAY.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 8640) {
            GameStore.slotAO.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 11520) {
            GameStore.slotAE.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 14400) {
            GameStore.slotBu.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 17280) {
            GameStore.slotBk.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 20160) {
            GameStore.slotBa.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 23040) {
            GameStore.slotQ.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 25920) {
            GameStore.slotG.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 28800) {
            GameStore.slotDw.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 31680) {
            GameStore.slotDm.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        } else if (j == 34560) {
            GameStore.slotDc.put(GameStore.currentId, new Integer(((Integer) GameStore.slotDb.get(GameStore.currentId)).intValue()));
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Attaches strings[34] at index 1 of object i; setFooterB differs only in using strings[36].
     */
    public static final void setFooter(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        scene.get(GameStore.currentId).attach(1, Registry.strings[34]);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Reads column 1 at row j into counters[4]. A row off the 2880 grid leaves counters[4] as
     * readCell set it. The cell must hold an Integer for i.
     */
    private static void loadDuration(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            // Example: readCell(m, 2880, 2880) lands here and copies slotCr for m into
            // counters[4]. storeAdvance fills that map for writeCell(m, 2880, 2880, v).
            GameStore.counters[4] = ((Integer) GameStore.slotCr.get(GameStore.currentId)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCh.get(GameStore.currentId)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAX.get(GameStore.currentId)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAN.get(GameStore.currentId)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotAD.get(GameStore.currentId)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBt.get(GameStore.currentId)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBj.get(GameStore.currentId)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotZ.get(GameStore.currentId)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotP.get(GameStore.currentId)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotF.get(GameStore.currentId)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDv.get(GameStore.currentId)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDl.get(GameStore.currentId)).intValue();
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Same reset as the else branch of newGame, without the check.
     */
    public static final void confirmNewGame(int i) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        GameStore.persistentValues[0] = 2880;
        // Steps the state by one from its current value, the same move newGame makes when no
        // confirmation is needed.
        GameScreen.instance.changeState(GameScreen.instance.currentState + 1, false);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 2 loader, the read side of storeDuration. It uses the same twelve maps in the same
     * row order, from slotCq at 2880 to slotDk at 34560. A row off the grid leaves counters[4] as
     * readCell set it. The stored entry must be an Integer for the cast to succeed.
     */
    private static void loadOffset(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCq.get(GameStore.currentId)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCg.get(GameStore.currentId)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAW.get(GameStore.currentId)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAM.get(GameStore.currentId)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotAC.get(GameStore.currentId)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBs.get(GameStore.currentId)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBi.get(GameStore.currentId)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotY.get(GameStore.currentId)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotO.get(GameStore.currentId)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotE.get(GameStore.currentId)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDu.get(GameStore.currentId)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDk.get(GameStore.currentId)).intValue();
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Clears slotCo for group 5 (showConfirm sets it to 2880) and re-adds the menu labels. It
     * then removes all members of groups 32 and 29, and object i last.
     */
    public static final void cancelNewGame(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        Level level2 = Scene.groups[5];
        int[] iArr = Scene.groupDepth;
        iArr[5] = iArr[5] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.memberId = level2.members[i4];
                // 0 replaces the 2880 mark under each member's id, so later readers of slotCo for
                // these members still find an Integer.
                GameStore.slotCo.put(GameStore.memberId, new Integer(0));
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[5] = iArr2[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        // All slotCo resets finish before the first showMenu.
        Level level3 = Scene.groups[5];
        int[] iArr3 = Scene.groupDepth;
        iArr3[5] = iArr3[5] + 1;
        for (int i5 = 0; i5 < level3.count; i5++) {
            if (level3.members[i5] != -1) {
                GameStore.memberId = level3.members[i5];
                showMenu(GameStore.memberId);
            }
        }
        int[] iArr4 = Scene.groupDepth;
        iArr4[5] = iArr4[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        // Groups 32 and 29 are emptied only after the menu is rebuilt, and i itself goes last,
        // after both groups.
        Level level4 = Scene.groups[32];
        int[] iArr5 = Scene.groupDepth;
        iArr5[32] = iArr5[32] + 1;
        for (int i6 = 0; i6 < level4.count; i6++) {
            if (level4.members[i6] != -1) {
                GameStore.memberId = level4.members[i6];
                Util.remove(scene, GameStore.memberId);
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
                GameStore.memberId = level5.members[i7];
                Util.remove(scene, GameStore.memberId);
            }
        }
        int[] iArr8 = Scene.groupDepth;
        iArr8[29] = iArr8[29] - 1;
        if (Scene.groupDepth[29] < 0) {
            Scene.groupDepth[29] = 0;
        }
        Util.remove(scene, GameStore.currentId);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 3 loader, the read side of storeDelay: slotCp at row 2880 through slotDj at 34560, in
     * the same order storeDelay writes them. The entry read must be an Integer, so this column
     * cannot be read for an object whose slotCp holds finishRound's SpriteList.
     */
    private static void loadTimeline(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCp.get(GameStore.currentId)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCf.get(GameStore.currentId)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAV.get(GameStore.currentId)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAL.get(GameStore.currentId)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotAB.get(GameStore.currentId)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBr.get(GameStore.currentId)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBh.get(GameStore.currentId)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotX.get(GameStore.currentId)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotN.get(GameStore.currentId)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotD.get(GameStore.currentId)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDt.get(GameStore.currentId)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDj.get(GameStore.currentId)).intValue();
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Attaches strings[36] at index 1 of object i.
     */
    public static final void setFooterB(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        scene.get(GameStore.currentId).attach(1, Registry.strings[36]);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 4 loader, the read side of storeTimeline: slotCo at row 2880 through slotDi at 34560.
     * Read for a group-5 member, row 1 returns the confirm mark: 2880 after showConfirm and 0
     * after cancelNewGame.
     */
    private static void loadLimit(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCo.get(GameStore.currentId)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCe.get(GameStore.currentId)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAU.get(GameStore.currentId)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAK.get(GameStore.currentId)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotAA.get(GameStore.currentId)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBq.get(GameStore.currentId)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBg.get(GameStore.currentId)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotW.get(GameStore.currentId)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotM.get(GameStore.currentId)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotC.get(GameStore.currentId)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDs.get(GameStore.currentId)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDi.get(GameStore.currentId)).intValue();
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Attaches strings[29] at index 1 of object i, the same call setLabelB makes.
     */
    public static final void setHeaderA(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        scene.get(GameStore.currentId).attach(1, Registry.strings[29]);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 5 loader, the read side of storeLabel: slotCn at row 2880 through slotDh at 34560,
     * each entry cast to Integer.
     */
    private static void loadStamp(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCn.get(GameStore.currentId)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCd.get(GameStore.currentId)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAT.get(GameStore.currentId)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAJ.get(GameStore.currentId)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotBz.get(GameStore.currentId)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBp.get(GameStore.currentId)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBf.get(GameStore.currentId)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotV.get(GameStore.currentId)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotL.get(GameStore.currentId)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotB.get(GameStore.currentId)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDr.get(GameStore.currentId)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDh.get(GameStore.currentId)).intValue();
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Clears the menu for every group-5 member, then adds one sequence from dataRows[3] with
     * second argument 36 and intTable[0], and attaches intTable3[0] to it. The new sequence is set
     * up but not placed by this method.
     */
    public static final void showMore(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        Level level2 = Scene.groups[5];
        int[] iArr = Scene.groupDepth;
        iArr[5] = iArr[5] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.memberId = level2.members[i4];
                hideMenu(GameStore.memberId);
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[5] = iArr2[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        // Added while currentId is i, so the block below gives the sequence i as its parentId
        // before restoring.
        int b2 = scene.add(Sequence.createWithEffects(GameStore.dataRows[3], 36, 8, 464, 453, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, GameStore.intTable[0], false));
        int i5 = GameStore.currentId;
        int i6 = GameStore.parentId;
        int i7 = GameStore.memberId;
        GameStore.parentId = GameStore.currentId;
        GameStore.currentId = b2;
        GameStore.memberId = b2;
        scene.get(GameStore.memberId).attach(GameStore.intTable3[0]);
        SpriteLoader.setUpSprite(b2);
        GameStore.currentId = i5;
        GameStore.parentId = i6;
        GameStore.memberId = i7;
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 6 loader, the read side of storeLimit: slotCm at row 2880 through slotDg at 34560.
     */
    private static void loadMark(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCm.get(GameStore.currentId)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCc.get(GameStore.currentId)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAS.get(GameStore.currentId)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAI.get(GameStore.currentId)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotBy.get(GameStore.currentId)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBo.get(GameStore.currentId)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBe.get(GameStore.currentId)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotU.get(GameStore.currentId)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotK.get(GameStore.currentId)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotA.get(GameStore.currentId)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDq.get(GameStore.currentId)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDg.get(GameStore.currentId)).intValue();
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Object i is removed before its group-35 members and before the menu labels are re-added for
     * group 5.
     */
    public static final void closeMore(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        // currentId stays i after removal; only memberId moves during the two walks below.
        Util.remove(scene, GameStore.currentId);
        Level level2 = Scene.groups[35];
        int[] iArr = Scene.groupDepth;
        iArr[35] = iArr[35] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.memberId = level2.members[i4];
                Util.remove(scene, GameStore.memberId);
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
                GameStore.memberId = level3.members[i5];
                // showMenu rebuilds each member's entries only after i and the members of group 35
                // are gone.
                showMenu(GameStore.memberId);
            }
        }
        int[] iArr4 = Scene.groupDepth;
        iArr4[5] = iArr4[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 7 loader, the read side of storeMark: slotCl at row 2880 through slotDf at 34560.
     */
    private static void loadRecord(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCl.get(GameStore.currentId)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCb.get(GameStore.currentId)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAR.get(GameStore.currentId)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAH.get(GameStore.currentId)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotBx.get(GameStore.currentId)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBn.get(GameStore.currentId)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBd.get(GameStore.currentId)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotT.get(GameStore.currentId)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotJ.get(GameStore.currentId)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotDz.get(GameStore.currentId)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDp.get(GameStore.currentId)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDf.get(GameStore.currentId)).intValue();
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Sets counters[5] and persistentValues[2] to 2880, one unit each, then steps the state by
     * one. Both writes happen before changeState is called.
     */
    public static final void rateGame(int i) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        GameStore.counters[5] = 2880;
        GameStore.persistentValues[2] = 2880;
        GameScreen.instance.changeState(GameScreen.instance.currentState + 1, false);
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 8 loader, the read side of storeCounter: slotCk at row 2880 through slotDe at 34560.
     */
    private static void loadTotal(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCk.get(GameStore.currentId)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotCa.get(GameStore.currentId)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAQ.get(GameStore.currentId)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAG.get(GameStore.currentId)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotBw.get(GameStore.currentId)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBm.get(GameStore.currentId)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBc.get(GameStore.currentId)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotS.get(GameStore.currentId)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotI.get(GameStore.currentId)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotDy.get(GameStore.currentId)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDo.get(GameStore.currentId)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDe.get(GameStore.currentId)).intValue();
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Removes object i, every sprite listed in its slotCp and slotCn lists, and every member of
     * groups 45 and 48. It then either ends the game or steps the state by one. The end branch
     * runs only when persistentValues[0] equals 100800 exactly; any other value, higher or lower,
     * steps the state.
     */
    public static final void finishRound(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        // i is removed first, but its slotCp and slotCn entries are still read afterwards to
        // find its lists.
        Util.remove(scene, GameStore.currentId);
        int i4 = GameStore.memberId;
        // For this object, slotCp and slotCn must hold SpriteList values rather than the
        // Integer cells the board handlers use. The cast fails otherwise.
        SpriteList spriteList = (SpriteList) GameStore.slotCp.get(GameStore.currentId);
        // lock and unlock bracket the walk over the list. isUsed skips free slots, and each id
        // taken from a used slot is removed in turn.
        spriteList.lock();
        for (int i5 = 0; i5 < spriteList.size(); i5++) {
            if (spriteList.isUsed(i5)) {
                GameStore.memberId = spriteList.get(i5);
                Util.remove(scene, GameStore.memberId);
            }
        }
        spriteList.unlock();
        // memberId goes back to the value saved before the walk, so the next walk starts
        // from the caller's value.
        GameStore.memberId = i4;
        SpriteList spriteList2 = (SpriteList) GameStore.slotCn.get(GameStore.currentId);
        spriteList2.lock();
        for (int i6 = 0; i6 < spriteList2.size(); i6++) {
            if (spriteList2.isUsed(i6)) {
                GameStore.memberId = spriteList2.get(i6);
                Util.remove(scene, GameStore.memberId);
            }
        }
        spriteList2.unlock();
        GameStore.memberId = i4;
        // Groups 45 and 48 are emptied after both lists, in that order, each with its depth raised
        // for the walk.
        Level level2 = Scene.groups[45];
        int[] iArr = Scene.groupDepth;
        iArr[45] = iArr[45] + 1;
        for (int i7 = 0; i7 < level2.count; i7++) {
            if (level2.members[i7] != -1) {
                GameStore.memberId = level2.members[i7];
                Util.remove(scene, GameStore.memberId);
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
                GameStore.memberId = level3.members[i8];
                Util.remove(scene, GameStore.memberId);
            }
        }
        int[] iArr4 = Scene.groupDepth;
        iArr4[48] = iArr4[48] - 1;
        if (Scene.groupDepth[48] < 0) {
            Scene.groupDepth[48] = 0;
        }
        // The test is for equality, so persistentValues[0] must be exactly 100800. needsHelp is
        // set before completeGame and the jump to state 2.
        if (GameStore.persistentValues[0] == 100800) {
            GameScreen.instance.needsHelp = true;
            Util.completeGame();
            // This branch names an absolute state, 2, with a true flag, while the other branch
            // steps from currentState with false.
            GameScreen.instance.changeState(2, true);
        } else {
            GameScreen.instance.changeState(GameScreen.instance.currentState + 1, false);
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 9 loader, the read side of storeRecord: slotCj at row 2880, then slotAZ at 5760,
     * through slotDd at 34560.
     */
    private static void loadCounter(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCj.get(GameStore.currentId)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotAZ.get(GameStore.currentId)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAP.get(GameStore.currentId)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAF.get(GameStore.currentId)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotBv.get(GameStore.currentId)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBl.get(GameStore.currentId)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBb.get(GameStore.currentId)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotR.get(GameStore.currentId)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotH.get(GameStore.currentId)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotDx.get(GameStore.currentId)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDn.get(GameStore.currentId)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDd.get(GameStore.currentId)).intValue();
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Adds the bar from dataRows[2] with second argument 61, centres it on x 691200 at the fixed y
     * 1411200 (490 units), and has planTimeline build its caps and segments.
     */
    public static final void buildTimeline(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        int b2 = scene.add(Sequence.createWithEffects(GameStore.dataRows[2], 61, 25, 325, 16, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, null, false));
        int i4 = GameStore.currentId;
        int i5 = GameStore.parentId;
        int i6 = GameStore.memberId;
        GameStore.parentId = GameStore.currentId;
        GameStore.currentId = b2;
        GameStore.memberId = b2;
        // x = 691200 - w/2, using the bar's own width read after scene.add. For w = 921600 (320
        // units): 691200 - 460800 = 230400.
        Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.currentId) / 5760L), 1411200);
        // Called while the bar is currentId, so planTimeline's own blocks take the bar as
        // parentId and place markers relative to it.
        planTimeline(GameStore.currentId);
        GameStore.currentId = i4;
        // parentId goes back to the caller's value only after planTimeline returns. Inside
        // planTimeline's own blocks, each block has set parentId to the bar.
        GameStore.parentId = i5;
        GameStore.memberId = i6;
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Column 10 loader, the read side of storeTotal: slotCi at row 2880 through slotDc at 34560.
     */
    private static void loadDelay(int i, long j) {
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        if (j == 2880) {
            GameStore.counters[4] = ((Integer) GameStore.slotCi.get(GameStore.currentId)).intValue();
        } else if (j == 5760) {
            GameStore.counters[4] = ((Integer) GameStore.slotAY.get(GameStore.currentId)).intValue();
        } else if (j == 8640) {
            GameStore.counters[4] = ((Integer) GameStore.slotAO.get(GameStore.currentId)).intValue();
        } else if (j == 11520) {
            GameStore.counters[4] = ((Integer) GameStore.slotAE.get(GameStore.currentId)).intValue();
        } else if (j == 14400) {
            GameStore.counters[4] = ((Integer) GameStore.slotBu.get(GameStore.currentId)).intValue();
        } else if (j == 17280) {
            GameStore.counters[4] = ((Integer) GameStore.slotBk.get(GameStore.currentId)).intValue();
        } else if (j == 20160) {
            GameStore.counters[4] = ((Integer) GameStore.slotBa.get(GameStore.currentId)).intValue();
        } else if (j == 23040) {
            GameStore.counters[4] = ((Integer) GameStore.slotQ.get(GameStore.currentId)).intValue();
        } else if (j == 25920) {
            GameStore.counters[4] = ((Integer) GameStore.slotG.get(GameStore.currentId)).intValue();
        } else if (j == 28800) {
            GameStore.counters[4] = ((Integer) GameStore.slotDw.get(GameStore.currentId)).intValue();
        } else if (j == 31680) {
            GameStore.counters[4] = ((Integer) GameStore.slotDm.get(GameStore.currentId)).intValue();
        } else if (j == 34560) {
            GameStore.counters[4] = ((Integer) GameStore.slotDc.get(GameStore.currentId)).intValue();
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Removes every member of groups 31, 26 and 34. It also removes group 30, but only when
     * slotCq for i is 2880, the mark showMenu sets together with its fourth entry. slotCq
     * must hold an Integer for i.
     */
    private static void hideMenu(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        // Groups are emptied in the order 31, 26, 34, with group 30 last and only on the mark.
        // Callers pass group-5 members, the same ids showMenu receives from closeHelp, closeMore
        // and cancelNewGame, so the mark and the test meet on one key.
        Level level2 = Scene.groups[31];
        int[] iArr = Scene.groupDepth;
        iArr[31] = iArr[31] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.memberId = level2.members[i4];
                Util.remove(scene, GameStore.memberId);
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
                GameStore.memberId = level3.members[i5];
                Util.remove(scene, GameStore.memberId);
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
                GameStore.memberId = level4.members[i6];
                Util.remove(scene, GameStore.memberId);
            }
        }
        int[] iArr6 = Scene.groupDepth;
        iArr6[34] = iArr6[34] - 1;
        if (Scene.groupDepth[34] < 0) {
            Scene.groupDepth[34] = 0;
        }
        // Unboxed without a null check, so slotCq for i must have been set, for example by
        // showMenu or planTimeline.
        if (((Integer) GameStore.slotCq.get(GameStore.currentId)).intValue() == 2880) {
            // When slotCq for i holds anything but 2880, such as 0 from a column-2 write or the
            // 23040 planTimeline leaves on its bar, group 30 is left as it is.
            Level level5 = Scene.groups[30];
            int[] iArr7 = Scene.groupDepth;
            iArr7[30] = iArr7[30] + 1;
            for (int i7 = 0; i7 < level5.count; i7++) {
                if (level5.members[i7] != -1) {
                    GameStore.memberId = level5.members[i7];
                    Util.remove(scene, GameStore.memberId);
                }
            }
            int[] iArr8 = Scene.groupDepth;
            iArr8[30] = iArr8[30] - 1;
            if (Scene.groupDepth[30] < 0) {
                Scene.groupDepth[30] = 0;
            }
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Shows object i once its slotCr deadline is at or below j. A later call with a larger j
     * does the same. slotCr must hold an Integer for i, or the cast and unboxing fail.
     */
    private static void checkDeadline(int i, long j) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        // Example with planTimeline's deadlines: j = 100000 shows the start cap (28800) and
        // segments 0 and 1 (57600 and 86400). Segment 2 (115200) stays hidden.
        if (((Integer) GameStore.slotCr.get(GameStore.currentId)).intValue() <= j) {
            // find's result is kept in the shared currentSequence field before setVisible runs.
            Util.setVisible(GameStore.currentSequence = scene.find(GameStore.currentId), true);
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Marks slotCo = 2880 on each group-5 member, then places sprites 29, 32 and 33 around x
     * 691200 and the anchor y 1152000.
     */
    private static void showConfirm(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        Level level2 = Scene.groups[5];
        int[] iArr = Scene.groupDepth;
        iArr[5] = iArr[5] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.memberId = level2.members[i4];
                // The mark goes on every group-5 member before any sprite is created.
                GameStore.slotCo.put(GameStore.memberId, new Integer(2880));
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[5] = iArr2[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        // Sprite 29 is placed without a setUpSprite call, while 32 and 33 each get one. None of
        // the three blocks swaps memberId.
        int createSimpleSprite = SpriteLoader.createSimpleSprite(29, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, false, true);
        int i5 = GameStore.currentId;
        int i6 = GameStore.parentId;
        GameStore.parentId = GameStore.currentId;
        GameStore.currentId = createSimpleSprite;
        // x = 691200 - w/2 - w/20 sets sprite 29 slightly left of centre, and y = anchor - h - h/6
        // sets it above the anchor. With w = h = 115200: x = 691200 - 57600 - 5760 = 627840 and y
        // = 1152000 - 115200 - 19200 = 1017600.
        Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.currentId) / 5760L - 2880L * Jitter.actorWidth(scene, GameStore.currentId) / 57600L), (int) (1152000L - Jitter.actorHeight(scene, GameStore.currentId) - 2880L * Jitter.actorHeight(scene, GameStore.currentId) / 17280L));
        GameStore.currentId = i5;
        GameStore.parentId = i6;
        int createSimpleSprite2 = SpriteLoader.createSimpleSprite(32, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, false, true);
        int i7 = GameStore.currentId;
        int i8 = GameStore.parentId;
        GameStore.parentId = GameStore.currentId;
        GameStore.currentId = createSimpleSprite2;
        SpriteLoader.setUpSprite(createSimpleSprite2);
        // Sprite 32's x is 691200 less its width, and sprite 33's x is 691200, so the two sit side
        // by side, one ending where the other starts. Each is at y = anchor + h, using its own
        // height.
        Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), (int) (691200L - Jitter.actorWidth(scene, GameStore.currentId)), (int) (1152000L + Jitter.actorHeight(scene, GameStore.currentId)));
        GameStore.currentId = i7;
        GameStore.parentId = i8;
        int createSimpleSprite3 = SpriteLoader.createSimpleSprite(33, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, false, true);
        int i9 = GameStore.currentId;
        int i10 = GameStore.parentId;
        GameStore.parentId = GameStore.currentId;
        GameStore.currentId = createSimpleSprite3;
        SpriteLoader.setUpSprite(createSimpleSprite3);
        Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), 691200, (int) (1152000L + Jitter.actorHeight(scene, GameStore.currentId)));
        GameStore.currentId = i9;
        GameStore.parentId = i10;
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Marks slotCr = 2880 on each group-5 member, then centres sprite 28 horizontally.
     */
    private static void addHelpPanel(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        Level level2 = Scene.groups[5];
        int[] iArr = Scene.groupDepth;
        iArr[5] = iArr[5] + 1;
        for (int i4 = 0; i4 < level2.count; i4++) {
            if (level2.members[i4] != -1) {
                GameStore.memberId = level2.members[i4];
                // showHelp has already run hideMenu on these members, so the mark is set after the
                // menu is gone.
                GameStore.slotCr.put(GameStore.memberId, new Integer(2880));
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[5] = iArr2[5] - 1;
        if (Scene.groupDepth[5] < 0) {
            Scene.groupDepth[5] = 0;
        }
        // Sprite 28 is created after every member is marked and while i is current, so i becomes
        // its parentId.
        int createSimpleSprite = SpriteLoader.createSimpleSprite(28, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, false, true);
        int i5 = GameStore.currentId;
        int i6 = GameStore.parentId;
        GameStore.parentId = GameStore.currentId;
        GameStore.currentId = createSimpleSprite;
        SpriteLoader.setUpSprite(createSimpleSprite);
        // y = anchor - h/2 + h/6, which is anchor - h/3. With h = 172800: 1152000 - 86400 + 28800
        // = 1094400, so the panel spans 1094400 to 1267200.
        Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.currentId) / 5760L), (int) (1152000L - 2880L * Jitter.actorHeight(scene, GameStore.currentId) / 5760L + Jitter.actorHeight(scene, GameStore.currentId) * 2880L / 17280L));
        GameStore.currentId = i5;
        GameStore.parentId = i6;
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }

    /**
     * Builds the markers on bar i: a start cap, an end cap and eight segments. Each marker gets a
     * deadline in slotCr that advanceProgress compares against. All group-54 members are then
     * hidden until their deadline is reached.
     */
    private static void planTimeline(int i) {
        Scene scene = GameScreen.instance.display;
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level level = GameStore.activeHandler;
        GameStore.currentId = i;
        // The start cap is sprite 59, created while the bar is current, so the bar becomes its
        // parentId for the placement that follows.
        int createSprite = SpriteLoader.createSprite(59, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, false, 26, true);
        int i4 = GameStore.currentId;
        int i5 = GameStore.parentId;
        GameStore.parentId = GameStore.currentId;
        GameStore.currentId = createSprite;
        // x is the bar's x. y = bar.y + bar.h/2 - cap.h/2 puts the cap's midline on the bar's.
        // With bar.y = 1411200, bar.h = 46080 and cap.h = 57600, that is 1411200 + 23040 - 28800 =
        // 1405440.
        Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), Jitter.actorX(scene, GameStore.parentId), (int) (Jitter.actorY(scene, GameStore.parentId) + 2880L * Jitter.actorHeight(scene, GameStore.parentId) / 5760L - 2880L * Jitter.actorHeight(scene, GameStore.currentId) / 5760L));
        // This is stored on the bar (parentId), not on the cap: the segment start offset, which
        // is the cap's width less one unit.
        GameStore.slotCr.put(GameStore.parentId, new Integer((int) (Jitter.actorWidth(scene, GameStore.currentId) - 2880L)));
        // The start cap's own deadline, 28800, is the lowest of all the markers, so
        // advanceProgress shows it first.
        GameStore.slotCr.put(GameStore.currentId, new Integer(28800));
        // Restoring makes the bar current again, so the end cap below also takes the bar as
        // parentId.
        GameStore.currentId = i4;
        GameStore.parentId = i5;
        int createSprite2 = SpriteLoader.createSprite(59, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, false, 26, true);
        int i6 = GameStore.currentId;
        int i7 = GameStore.parentId;
        GameStore.parentId = GameStore.currentId;
        GameStore.currentId = createSprite2;
        // End cap x = bar.x + bar.w - cap.w lines its right edge up with the bar's. The vertical
        // centring is the same as the start cap's.
        Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), (int) ((long) Jitter.actorX(scene, GameStore.parentId) + Jitter.actorWidth(scene, GameStore.parentId) - Jitter.actorWidth(scene, GameStore.currentId)), (int) (Jitter.actorY(scene, GameStore.parentId) + 2880L * Jitter.actorHeight(scene, GameStore.parentId) / 5760L - 2880L * Jitter.actorHeight(scene, GameStore.currentId) / 5760L));
        // drawState with 27 is applied to the end cap only; the start cap keeps what createSprite
        // gave it.
        Util.drawState(scene, GameStore.currentSequence, 27);
        // End cap deadline is 288000, the exact value at which advanceProgress changes state.
        GameStore.slotCr.put(GameStore.currentId, new Integer(288000));
        GameStore.currentId = i6;
        GameStore.parentId = i7;
        // slotCq on the bar is the segment index in fixed point: 0, 2880, ... 20160. It must
        // start at 0 so the first segment sits right after the stored offset.
        GameStore.slotCq.put(GameStore.currentId, new Integer(0));
        // Eight passes, k = 0 to 7, each reading the bar's slotCq as k * 2880.
        for (int i8 = 0; i8 < 8; i8++) {
            int b2 = scene.add(Sequence.createWithEffects(GameStore.dataRows[1], 60, 25, 33, 16, Jitter.cameraLeft(), Jitter.cameraTop(), Integer.MAX_VALUE, null, false));
            int i9 = GameStore.currentId;
            int i10 = GameStore.parentId;
            int i11 = GameStore.memberId;
            GameStore.parentId = GameStore.currentId;
            GameStore.currentId = b2;
            // Example: with bar.x = 100000, a cap width of 20160 (stored offset 17280) and a
            // segment width of 17280, segment 2 lands at 100000 + 17280 + 17280 * 5760 / 2880 =
            // 151840.
            GameStore.memberId = b2;
            // Segment k goes at x = bar.x + offset + w * k, because w * slotCq / 2880 is w times
            // k. It is vertically centred on the bar.
            Util.place(GameStore.currentSequence = scene.find(GameStore.currentId), (int) ((long) Jitter.actorX(scene, GameStore.parentId) + ((Integer) GameStore.slotCr.get(GameStore.parentId)).intValue() + (long) Jitter.actorWidth(scene, GameStore.currentId) * ((Integer) GameStore.slotCq.get(GameStore.parentId)).intValue() / 2880L), (int) (Jitter.actorY(scene, GameStore.parentId) + 2880L * Jitter.actorHeight(scene, GameStore.parentId) / 5760L - 2880L * Jitter.actorHeight(scene, GameStore.currentId) / 5760L));
            // Deadline = (index + 5760) * 28800 / 2880, which is 10 * (2880k + 5760). k = 0 gives
            // 57600 and k = 7 gives 259200, all between the start cap's 28800 and the end cap's
            // 288000. It uses the bar's index before the step below.
            GameStore.slotCr.put(GameStore.currentId, new Integer((int) ((((Integer) GameStore.slotCq.get(GameStore.parentId)).intValue() + 5760L) * 28800L / 2880L)));
            GameStore.currentId = i9;
            GameStore.parentId = i10;
            GameStore.memberId = i11;
            // The index is stepped on the bar only after the restore, when currentId is the bar
            // again.
            GameStore.slotCq.put(GameStore.currentId, new Integer(((Integer) GameStore.slotCq.get(GameStore.currentId)).intValue() + 2880));
        }
        // Hides every group-54 member after setup. advanceProgress shows each one once its deadline
        // has passed.
        Level level2 = Scene.groups[54];
        int[] iArr = Scene.groupDepth;
        iArr[54] = iArr[54] + 1;
        for (int i12 = 0; i12 < level2.count; i12++) {
            if (level2.members[i12] != -1) {
                GameStore.memberId = level2.members[i12];
                // find is called for each member, and its result is kept in the shared
                // currentSequence before the visibility change; the place calls above set the same
                // field.
                GameStore.currentSequence = scene.find(GameStore.memberId);
                Util.setVisible(GameStore.currentSequence, false);
            }
        }
        int[] iArr2 = Scene.groupDepth;
        iArr2[54] = iArr2[54] - 1;
        if (Scene.groupDepth[54] < 0) {
            Scene.groupDepth[54] = 0;
        }
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = level;
    }
}
