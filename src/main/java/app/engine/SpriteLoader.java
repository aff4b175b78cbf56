/*
 * Builds the sprites of a numbered level group into the game display, runs per-tag setup on them,
 * and creates and drops the per-sprite slot entries kept in GameStore maps. Each loadGroupN adds a
 * tile map, sets width and colour, brackets a frame, and decodes GameStore.levelRows[N] through
 * createSprites. createSprites turns each record into an id from createSprite, createSimpleSprite
 * or createIconSprite. The group method then attaches one label and calls setUpSprite on a leading
 * range of entries before the sound and refresh calls. setUpSprite walks a sprite's sample tags
 * and, for each flagged tag, places the sprite, builds children, writes slot maps or dispatches
 * events. GameStore.currentId, memberId and parentId are shared scratch state that the setup, slot
 * and create methods save and restore around their work, and a SpriteLoader must be constructed
 * first because the create methods insert into the scene it stores.
 */
package app.engine;

import app.core.ArrayTileMap;
import app.core.ColorUtil;
import app.core.GameStore;
import app.core.Jitter;
import app.core.Level;
import app.core.Sequence;
import app.core.SpriteList;
import app.core.Util;
import platforms.common.Registry;

/**
 * The constructor writes static fields and every method is static, so all loaders share one owner
 * and one target scene, and the most recent construction decides both.
 */
public final class SpriteLoader {
    private static GameScreen owner;
    /**
     * Scene that createSprite, createSimpleSprite and createIconSprite insert into and look their
     * attachments up in; it is null until a SpriteLoader has been constructed, so no loadGroup
     * call may come before that.
     */
    private static Scene targetScene;
    private static SpriteLoader instance = null;

    /**
     * Both arguments go into static fields rather than instance fields, so a second construction
     * redirects the create methods for every caller, including code that still holds the first
     * loader.
     */
    public SpriteLoader(GameScreen owner, Scene targetScene) {
        SpriteLoader.owner = owner;
        SpriteLoader.targetScene = targetScene;
        instance = this;
    }

    public static final void loadGroup11() {
        Scene scene = GameScreen.instance.display;
        // The tile map for the group is added before any sprite is built, so it is already in the
        // scene when createSprites runs.
        scene.add(ArrayTileMap.create(11));

        // Width and colour are set before the beginFrame and endFrame pair; every group except 1
        // uses width 480, and every group except 0 uses colour 0xFFFFFFFF.
        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        // beginFrame and endFrame run back to back with nothing drawn between them, and both come
        // before any sprite of the group is created.
        Util.beginFrame(scene);
        Util.endFrame(scene);

        // The ids come from targetScene.add but are looked up below in
        // GameScreen.instance.display, so both fields must refer to the same scene or id space.
        int[] spriteIds = createSprites(GameStore.levelRows[11]);
        int i;
        // The attach pass finishes before any setUpSprite call, so every setup handler runs
        // after entry 1 already has its attachment.
        for (i = 0; i < spriteIds.length; i++) {
            // Both globals take the entry's id on every pass, so after this loop they hold the
            // last entry's id, and the attach below reads memberId rather than the array.
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Only index 1 matches, so a level row that yields a single sprite gets no attachment
            // at all, while a longer one gets exactly one.
            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        // setUpSprite puts currentId and memberId back on return, so each iteration leaves
        // them at this entry's id.
        for (i = 0; i < spriteIds.length; i++) {
            // currentId is set here as well as memberId because setUpSprite's handlers read
            // currentId as the sprite under setup before the method itself repoints it.
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // The bound is inclusive, so entries 0 to 84 are set up, 85 in all; a row yielding 90
            // sprites leaves entries 85 to 89 created and attached but never set up. The i >= 0
            // half always holds, since the loop starts at 0.
            if ((i >= 0 && i <= 84)) {
                setUpSprite(GameStore.memberId);
            }
        }

        // The sound starts only after every in-range entry has been set up, and refresh runs last.
        Util.playSound(1, 0x7fffffff, 1, true);
        // refresh follows both loops, so it runs only after every setup handler has finished,
        // including any children those handlers inserted into the scene.
        GameScreen.instance.refresh();
    }

    /**
     * Group 10: same steps as group 11, with setup for entries 0 to 102 and playSound with first
     * argument 1.
     */
    public static final void loadGroup10() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(10));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        // An empty or short levelRows[10] yields a zero-length id array, and both loops then run
        // no passes, leaving only the tile map, frame, sound and refresh.
        int[] spriteIds = createSprites(GameStore.levelRows[10]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // 102 is inclusive, covering entries 0 to 102, 103 sprites; a row of 103 or fewer
            // sprites is therefore set up in full.
            if ((i >= 0 && i <= 102)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 9: setup for entries 0 to 114, then playSound with first argument 2 instead of 1.
     */
    public static final void loadGroup9() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(9));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        // Records whose tag is unknown to the create methods still fill a slot here with -1, and
        // that -1 is then passed on like any other id by both loops.
        int[] spriteIds = createSprites(GameStore.levelRows[9]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // The inclusive bound 114 covers 115 entries, so group 9 sets up more sprites than
            // group 10's 103 before playing sound 2.
            if ((i >= 0 && i <= 114)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 8: setup for entries 0 to 82 and playSound with first argument 1.
     */
    public static final void loadGroup8() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(8));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        // The ids come back in record order, so index 1 in the attach loop is always the second
        // record of levelRows[8], whatever kind it is.
        int[] spriteIds = createSprites(GameStore.levelRows[8]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Inclusive 82 means 83 entries are set up; entry 83 and any later ones are created
            // but skipped here.
            if ((i >= 0 && i <= 82)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 7: setup for entries 0 to 100, playSound with first argument 1.
     */
    public static final void loadGroup7() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(7));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        // levelRows[7] is decoded once; both loops below walk the same spriteIds array, so the
        // attachment and the setup always refer to the same sprites.
        int[] spriteIds = createSprites(GameStore.levelRows[7]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // 100 is inclusive, so entries 0 to 100, 101 sprites, get setup before sound 1 plays.
            if ((i >= 0 && i <= 100)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 6: setup for entries 0 to 102, playSound with first argument 1.
     */
    public static final void loadGroup6() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(6));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        // Group 6 has the same bound and sound argument as group 10, so only the tile map and row
        // index differ between them.
        int[] spriteIds = createSprites(GameStore.levelRows[6]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Entries 0 to 102 are set up, 103 in all; the handlers may insert further children,
            // but those are not in spriteIds and are not visited by this loop.
            if ((i >= 0 && i <= 102)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 5: setup for entries 0 to 106, playSound with first argument 2.
     */
    public static final void loadGroup5() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(5));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        // createSprites throws a RuntimeException on a record with an unknown kind, in which case
        // nothing after this line runs for group 5.
        int[] spriteIds = createSprites(GameStore.levelRows[5]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Inclusive 106 covers 107 entries, and group 5 then plays sound 2 rather than 1.
            if ((i >= 0 && i <= 106)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 4: setup for entries 0 to 112, playSound with first argument 1.
     */
    public static final void loadGroup4() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(4));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        // The tile map for group 4 is already in the scene by this point, as the add comes first
        // in every group that adds one.
        int[] spriteIds = createSprites(GameStore.levelRows[4]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // 112 is inclusive, so 113 entries are set up, one of the larger counts among the
            // groups.
            if ((i >= 0 && i <= 112)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 3: setup for entries 0 to 110, playSound with first argument 2.
     */
    public static final void loadGroup3() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(3));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        // Group 3 follows the same order as group 11; only the row index, the bound and the sound
        // argument change.
        int[] spriteIds = createSprites(GameStore.levelRows[3]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Entries 0 to 110 are set up, 111 in all, before sound 2 plays.
            if ((i >= 0 && i <= 110)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 2 attaches intTable3[12] to entry 2 rather than intTable3[13] to entry 1, and sets up
     * only entries 0, 1 and 2; the rest follows group 11's steps.
     */
    public static final void loadGroup2() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(2));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[2]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Index 2 is the only match, so entries 0 and 1 get no attachment and a row of two
            // sprites gets none at all.
            switch (i) {
                case 2:
                    // intTable3[12] is the same attachment createSprite gives a labelled tag-7
                    // sprite.
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[12]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Cases 0, 1 and 2 fall through to the single call, so entries from 3 on are created
            // but never set up.
            switch (i) {
                case 0:
                case 1:
                case 2:
                    setUpSprite(GameStore.memberId);
                    break;
            }
        }

        // Group 2 plays sound 1 after its three setups, with the same other arguments as the
        // numbered groups.
        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 1 uses width 500 instead of 480, attaches intTable3[11] to entry 0, sets up only entry
     * 0, and makes no playSound call.
     */
    public static final void loadGroup1() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(1));

        Util.setWidth(500);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        // levelRows[1] goes through the same decoder, so the attachment below goes to whichever
        // record comes first in it.
        int[] spriteIds = createSprites(GameStore.levelRows[1]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Index 0 is the only entry that gets intTable3[11], and the setup loop below also
            // touches only index 0.
            if (i == 0) {
                // intTable3[11] is the same attachment createSimpleSprite gives a labelled tag-4
                // sprite.
                scene.get(GameStore.memberId).attach(GameStore.intTable3[11]);
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Any entries after 0 from levelRows[1] are created but receive neither attachment nor
            // setup.
            if (i == 0) {
                setUpSprite(GameStore.memberId);
            }
        }

        GameScreen.instance.refresh();
    }

    /**
     * Group 0 adds no tile map and uses 0xFF000000 where the other groups use 0xFFFFFFFF. Entry 1
     * gets intTable3[10], entries 0 and 1 are set up, and there is no playSound call.
     */
    public static final void loadGroup0() {
        // The scene is taken from GameScreen.instance as in the other groups, but no tile map is
        // added to it before the frame calls.
        Scene scene = GameScreen.instance.display;

        Util.setWidth(480);
        Util.setColor(0xFF000000);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[0]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    // intTable3[10] is the same attachment createSimpleSprite gives a labelled
                    // tag-3 sprite.
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[10]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Entry 0 gets setup alone; entry 1 gets setup followed by apply with false; entries
            // from 2 on get nothing in this loop.
            switch (i) {
                case 0:
                    setUpSprite(GameStore.memberId);
                    break;
                case 1:
                    setUpSprite(GameStore.memberId);
                    // setUpSprite restored currentId to this entry's id, so find returns the
                    // renderer of entry 1 just processed.
                    GameStore.currentSequence = scene.find(GameStore.currentId);
                    // apply runs after every handler of entry 1 has finished, so it sees the
                    // placement and state those handlers left on the renderer.
                    Util.apply(GameStore.currentSequence, false);
                    break;
            }
        }

        // As in group 1, refresh follows the setup loop directly, with no sound call between them.
        GameScreen.instance.refresh();
    }

    /**
     * Creates one sprite of the given kind and returns its id. x, y and depth arrive already
     * scaled by 2880 from createSprites; layer is passed unscaled. Tag -2 returns -1 without
     * inserting, and an unknown tag also returns -1.
     */
    public static int createSprite(int tag, int x, int y, int depth, boolean startsVisible, int layer, boolean labelled) {
        // The insert result is parked in memberId and read back. For -2 and every listed tag
        // the caller's value is put back before returning.
        int ref = GameStore.memberId;
        // Starting memberId at -1 makes tag -2 return -1: that case leaves the slot untouched, so
        // -1 is what is read out and returned.
        GameStore.memberId = -1;

        // Each listed case inserts a Sequence built from one dataRows entry, passing the tag
        // itself, the layer, two fixed size values, the scaled x, y and depth, an optional
        // intTable entry and startsVisible.
        switch (tag) {
            case -2:
                break;
            case 6:
                // Tag 6 passes null for the table, while tags 7 and 9, with the same 480 by 224
                // size family, pass intTable[3].
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[19], 6, layer, 444, 242, x, y, depth, null, startsVisible));
                break;
            case 7:
                // The insert must come before the attach, because attach looks the new id up in
                // targetScene through memberId.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[20], 7, layer, 480, 224, x, y, depth, GameStore.intTable[3], startsVisible));
                // labelled only has an effect for tags 7, 9, 26, 30, 31, 34, 36, 42, 44, 46 and
                // 47. For every other tag it is ignored.
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[12]);
                }
                break;
            case 9:
                // Tag 9 differs from tag 7 only in its dataRows index and in taking intTable3[13]
                // rather than intTable3[12] when labelled.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[23], 9, layer, 480, 224, x, y, depth, GameStore.intTable[3], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                }
                break;
            case 10:
                // Tags 10 to 21 share the 48 by 48 size and a null table and differ only in their
                // dataRows index; the rows are not in tag order, as tag 15 uses row 30 and tag 21
                // row 8.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[24], 10, layer, 48, 48, x, y, depth, null, startsVisible));
                break;
            case 11:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[25], 11, layer, 48, 48, x, y, depth, null, startsVisible));
                break;
            case 12:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[26], 12, layer, 48, 48, x, y, depth, null, startsVisible));
                break;
            case 13:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[27], 13, layer, 48, 48, x, y, depth, null, startsVisible));
                break;
            case 14:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[28], 14, layer, 48, 48, x, y, depth, null, startsVisible));
                break;
            case 15:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[30], 15, layer, 48, 48, x, y, depth, null, startsVisible));
                break;
            case 16:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[31], 16, layer, 48, 48, x, y, depth, null, startsVisible));
                break;
            case 17:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[32], 17, layer, 48, 48, x, y, depth, null, startsVisible));
                break;
            case 18:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[33], 18, layer, 48, 48, x, y, depth, null, startsVisible));
                break;
            case 19:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[34], 19, layer, 48, 48, x, y, depth, null, startsVisible));
                break;
            case 20:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[35], 20, layer, 48, 48, x, y, depth, null, startsVisible));
                break;
            case 21:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[8], 21, layer, 48, 48, x, y, depth, null, startsVisible));
                break;
            case 23:
                // Tag 23 uses a 24 by 24 size; there is no case for 22, so tag 22 reaches the
                // default and returns -1.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[9], 23, layer, 24, 24, x, y, depth, null, startsVisible));
                break;
            case 24:
                // Tags 24 and 25 follow 23 with rows 56 and 55, sizes 72 by 72 and 56 by 66, and
                // no table.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[56], 24, layer, 72, 72, x, y, depth, null, startsVisible));
                break;
            case 25:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[55], 25, layer, 56, 66, x, y, depth, null, startsVisible));
                break;
            case 26:
                // Tags 26, 30, 31 and 34 share the 200 by 50 size and intTable[1]; when labelled
                // each gets its own attachment, intTable3[6], [9], [7] and [8] in that order.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[11], 26, layer, 200, 50, x, y, depth, GameStore.intTable[1], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[6]);
                }
                break;
            case 30:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[14], 30, layer, 200, 50, x, y, depth, GameStore.intTable[1], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[9]);
                }
                break;
            case 31:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[12], 31, layer, 200, 50, x, y, depth, GameStore.intTable[1], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[7]);
                }
                break;
            case 34:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[13], 34, layer, 200, 50, x, y, depth, GameStore.intTable[1], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[8]);
                }
                break;
            case 36:
                // Tag 36 passes intTable[0] with a 464 by 453 size and takes intTable3[0] when
                // labelled.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[3], 36, layer, 464, 453, x, y, depth, GameStore.intTable[0], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[0]);
                }
                break;
            case 37:
                // Tags 37 to 42 use the same data rows and sizes that setUpSprite tag 36 inserts
                // directly with layer 8.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[50], 37, layer, 47, 48, x, y, depth, null, startsVisible));
                break;
            case 38:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[51], 38, layer, 189, 132, x, y, depth, null, startsVisible));
                break;
            case 39:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[52], 39, layer, 189, 132, x, y, depth, null, startsVisible));
                break;
            case 40:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[53], 40, layer, 189, 132, x, y, depth, null, startsVisible));
                break;
            case 42:
                // Of tags 37 to 42, only 42 passes a table and honours labelled; there is no case
                // for 41, which therefore returns -1.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[54], 42, layer, 189, 132, x, y, depth, GameStore.intTable[0], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[16]);
                }
                break;
            case 44:
                // Tag 44 shares intTable[1] with the 200 by 50 kinds but has its own 465 by 372
                // size and intTable3[5] attachment.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[10], 44, layer, 465, 372, x, y, depth, GameStore.intTable[1], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[5]);
                }
                break;
            case 45:
                // Tag 45 uses the same row and size that setUpSprite tag 44 inserts five times
                // with layer 24.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[46], 45, layer, 44, 42, x, y, depth, null, startsVisible));
                break;
            case 46:
                // Tags 46 and 47 share the 215 by 58 size and intTable[0], and differ in row, 47
                // against 48, and attachment, intTable3[14] against [15].
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[47], 46, layer, 215, 58, x, y, depth, GameStore.intTable[0], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[14]);
                }
                break;
            case 47:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[48], 47, layer, 215, 58, x, y, depth, GameStore.intTable[0], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[15]);
                }
                break;
            case 48:
                // Tag 48 uses row 49 at 90 by 90 with no table, the same values setUpSprite tag 44
                // uses for its last child.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[49], 48, layer, 90, 90, x, y, depth, null, startsVisible));
                break;
            case 59:
                // Tags 59 to 71 pass no table and ignore labelled; 59 to 62 have unequal sizes,
                // while 63 to 71 each have equal width and height.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[0], 59, layer, 33, 16, x, y, depth, null, startsVisible));
                break;
            case 60:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[1], 60, layer, 33, 16, x, y, depth, null, startsVisible));
                break;
            case 61:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[2], 61, layer, 325, 16, x, y, depth, null, startsVisible));
                break;
            case 62:
                // Tag 62 uses row 45 at 320 by 91, the same row and size that setUpSprite tag 1
                // inserts with layer 0x19.
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[45], 62, layer, 320, 91, x, y, depth, null, startsVisible));
                break;
            case 63:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[36], 63, layer, 28, 28, x, y, depth, null, startsVisible));
                break;
            case 64:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[37], 64, layer, 46, 46, x, y, depth, null, startsVisible));
                break;
            case 65:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[38], 65, layer, 69, 69, x, y, depth, null, startsVisible));
                break;
            case 66:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[39], 66, layer, 38, 38, x, y, depth, null, startsVisible));
                break;
            case 67:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[40], 67, layer, 63, 63, x, y, depth, null, startsVisible));
                break;
            case 68:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[41], 68, layer, 94, 94, x, y, depth, null, startsVisible));
                break;
            case 69:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[42], 69, layer, 57, 57, x, y, depth, null, startsVisible));
                break;
            case 70:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[43], 70, layer, 94, 94, x, y, depth, null, startsVisible));
                break;
            case 71:
                GameStore.memberId = targetScene.add(Sequence.createWithEffects(GameStore.dataRows[44], 71, layer, 142, 142, x, y, depth, null, startsVisible));
                break;
            // An unknown tag returns here, before the restore below, so memberId is left at -1 for
            // the caller rather than its earlier value.
            default:
                return -1;
        }

        // memberId holds the id from targetScene.add, or -1 for tag -2, and is copied out before
        // the caller's value is written back.
        int sprite = GameStore.memberId;
        GameStore.memberId = ref;

        return sprite;
    }

    /**
     * Like createSprite but without a layer, building through createWithLayers. Every tag it lists
     * honours labelled. -2 and unknown tags return -1.
     */
    public static int createSimpleSprite(int tag, int x, int y, int depth, boolean startsVisible, boolean labelled) {
        // memberId is the slot the insert result passes through. The caller's value comes
        // back after a listed tag or -2.
        int ref = GameStore.memberId;
        // -1 is returned for tag -2 for the same reason as in createSprite: that case does not
        // write memberId.
        GameStore.memberId = -1;

        // Every listed tag passes an intTable entry: tags 3, 32 and 33 use intTable[1], tag 4 uses
        // intTable[2], and tags 28 and 29 use intTable[0].
        switch (tag) {
            case -2:
                break;
            case 3:
                GameStore.memberId = targetScene.add(Sequence.createWithLayers(GameStore.dataRows[16], 232, 33, x, y, depth, GameStore.intTable[1], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[10]);
                }
                break;
            case 4:
                GameStore.memberId = targetScene.add(Sequence.createWithLayers(GameStore.dataRows[17], 10, 11, x, y, depth, GameStore.intTable[2], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[11]);
                }
                break;
            case 28:
                // Tags 28 and 29 take intTable3[1] and [2] when labelled; together with 32 and 33
                // they fill intTable3 entries 1 to 4.
                GameStore.memberId = targetScene.add(Sequence.createWithLayers(GameStore.dataRows[4], 350, 400, x, y, depth, GameStore.intTable[0], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[1]);
                }
                break;
            case 29:
                GameStore.memberId = targetScene.add(Sequence.createWithLayers(GameStore.dataRows[5], 510, 80, x, y, depth, GameStore.intTable[0], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[2]);
                }
                break;
            case 32:
                // Tags 32 and 33 share the 156 by 39 size and differ only in row, 6 against 7, and
                // attachment, intTable3[3] against [4].
                GameStore.memberId = targetScene.add(Sequence.createWithLayers(GameStore.dataRows[6], 156, 39, x, y, depth, GameStore.intTable[1], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[3]);
                }
                break;
            case 33:
                GameStore.memberId = targetScene.add(Sequence.createWithLayers(GameStore.dataRows[7], 156, 39, x, y, depth, GameStore.intTable[1], startsVisible));
                if (labelled) {
                    targetScene.get(GameStore.memberId).attach(GameStore.intTable3[4]);
                }
                break;
            default:
                // As in createSprite, an unknown tag returns before memberId is put back, so the
                // caller finds it at -1.
                return -1;
        }

        // Reading memberId after the switch gives the inserted id for a listed tag and -1 for tag
        // -2, then the caller's value is restored.
        int sprite = GameStore.memberId;
        GameStore.memberId = ref;

        return sprite;
    }

    /**
     * Group 37: setup for entries 0 to 88, playSound with first argument 1.
     */
    public static final void loadGroup37() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(37));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[37]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            if ((i >= 0 && i <= 88)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Runs the setup handler for each flagged sample tag of sprite ref. currentId, memberId
     * and activeHandler are saved and restored. currentSequence and parentId are left as the
     * handlers set them. Tags 14, 44 and 1 call this method again for child sprites.
     */
    public static final void setUpSprite(int ref) {
        // Every lookup in the handlers goes through GameScreen's display, not targetScene, so the
        // ids passed in must belong to that scene.
        Scene scene = GameScreen.instance.display;

        // The three values are saved before anything else so that the restore at the end returns
        // the caller's ids even when this call is nested inside another handler.
        int savedCurrentId = GameStore.currentId;
        int savedMemberId = GameStore.memberId;
        Level savedHandler = GameStore.activeHandler;

        // Handlers read GameStore.currentId as the sprite being set up, so it must be ref before
        // the loop.
        GameStore.currentId = ref;

        // The renderer is found once, so a handler that repoints currentSequence does not change
        // which samples this loop walks.
        Sequence renderer = scene.find(ref);

        // Samples are walked from last to first, so when two flagged tags appear, the one later in
        // the array runs its handler first.
        for (int i = renderer.samples.length - 1; i >= 0; i--) {
            // The short tag is used directly as an index into Scene.flags, so every sample value
            // must lie within that array.
            short tag = renderer.samples[i];

            // only tags whose flags carry bit 4 have a setup handler
            if ((Scene.flags[tag] & 4) != 0) {
                // Reset for every flagged tag, because a nested setUpSprite call inside a
                // handler leaves currentSequence pointing at the child.
                GameStore.currentSequence = renderer;

                // A flagged tag with no case here does nothing beyond the currentSequence reset
                // above.
                switch (tag) {
                    case 14: {
                        // Tag 21 ignores labelled, so the true here has no effect. The child
                        // starts at the layout origin with depth Integer.MAX_VALUE on layer 7.
                        int sprite = createSprite(21, Jitter.cameraLeft(), Jitter.cameraTop(), 0x7fffffff, false, 7, true);

                        // Child blocks use one convention: parentId is the parent and currentId
                        // the child. In each place call, the actor position and size reads with
                        // parentId read the parent and those with currentId read the child.
                        int outerCurrentId = GameStore.currentId;
                        int outerParentId = GameStore.parentId;

                        // parentId takes the sprite being set up and currentId the new child
                        // before the nested call, following the convention described above.
                        GameStore.parentId = GameStore.currentId;
                        GameStore.currentId = sprite;
                        // The nested call restores currentId to the child's id, so the find below
                        // returns the child.
                        setUpSprite(sprite);

                        GameStore.currentSequence = scene.find(GameStore.currentId);
                        // The child is placed at the parent's actor position only after its own
                        // setup has run, then drawn straight away.
                        Util.place(GameStore.currentSequence, Jitter.actorX(scene, GameStore.parentId), Jitter.actorY(scene, GameStore.parentId));
                        Util.draw(scene, GameStore.currentSequence);

                        // Parent values come back before the level loop, which reads currentId as
                        // the parent.
                        GameStore.currentId = outerCurrentId;
                        GameStore.parentId = outerParentId;

                        // The walk of group 8 is bracketed by an increment and a decrement of
                        // groupDepth[8]; the decrement is clamped, so the counter never goes below
                        // 0.
                        Level lh = Scene.groups[8];
                        Scene.groupDepth[8]++;

                        // lh.count bounds the walk, and slots holding -1 are skipped, so only live
                        // members are written.
                        for (int u = 0; u < lh.count; u++) {
                            if (lh.members[u] != -1) {
                                GameStore.memberId = lh.members[u];
                                // The product is taken in long because 2880 times a large actor x
                                // exceeds int; for actorX 276480 the column is 2880 * 276480 /
                                // 138240 + 2880 = 5760 + 2880 = 8640.
                                int column = (int) (2880L * Jitter.actorX(scene, GameStore.currentId) / 138240L + 2880L);
                                int row = (int) (2880L * Jitter.actorY(scene, GameStore.currentId) / 138240L + 2880L);

                                // Every live id in the level gets the same cell, taken
                                // from the parent's offset, since currentId is the parent here
                                // rather than lh.members[u].
                                ScheduleManager.writeCell(GameStore.memberId, column, row, 5760L);
                            }
                        }

                        Scene.groupDepth[8]--;

                        if (Scene.groupDepth[8] < 0) {
                            Scene.groupDepth[8] = 0;
                        }

                        // currentId is the parent again here, so it is the parent that is drawn.
                        Util.draw(scene, GameStore.currentId);

                        break;
                    }
                    case 6:
                        // Zeroes counters 0 to 3; tag 9 writes three of the same four, and tag 21
                        // adds to counter 3.
                        GameStore.counters[0] = 0;
                        GameStore.counters[1] = 0;
                        GameStore.counters[2] = 0;
                        GameStore.counters[3] = 0;
                        break;
                    case 36: {
                        // Centres the sprite on cameraLeft + 691200 and cameraTop + 1152000, since
                        // 2880 * w / 5760 is half the width; for a width of 576000 the left edge
                        // lands at cameraLeft + 691200 - 288000 = cameraLeft + 403200.
                        Util.place(GameStore.currentSequence,
                                (int) (Jitter.cameraLeft() + 691200L - 2880L * Jitter.actorWidth(scene, GameStore.currentId) / 5760L),
                                (int) (Jitter.cameraTop() + 1152000L - 2880L * Jitter.actorHeight(scene, GameStore.currentId) / 5760L));

                        // These children go straight into the scene, not through createSprite, so
                        // this block saves and restores memberId itself. Unlike tag 44's
                        // children they are never passed to setUpSprite.
                        int sprite = scene.add(Sequence.createWithEffects(GameStore.dataRows[50], 37, 8, 47, 48, Jitter.cameraLeft(), Jitter.cameraTop(), 0x7fffffff, null, false));

                        int outerCurrentId = GameStore.currentId;
                        int outerParentId = GameStore.parentId;
                        // memberId is also pointed at the child, so it is saved with the
                        // other two.
                        int outerMemberId = GameStore.memberId;

                        GameStore.parentId = GameStore.currentId;

                        GameStore.currentId = sprite;
                        GameStore.memberId = sprite;

                        // This needs slotCq to hold a SpriteList for the parent, as
                        // createSlots tag 36 stores. Tags 5, 43, 35 and 61 store an Integer
                        // there, and casting that throws ClassCastException.
                        SpriteList nslist = (SpriteList) GameStore.slotCq.get(GameStore.parentId);
                        // When the list already has entries, the map entry is replaced with
                        // nslist.clone() and the stored object is read back, so the add goes to
                        // the object now in the map; an empty list is added to directly.
                        if (nslist.size > 0) {
                            GameStore.slotCq.put(GameStore.parentId, nslist.clone());
                            nslist = (SpriteList) GameStore.slotCq.get(GameStore.parentId);
                        }
                        nslist.add(GameStore.currentId);

                        GameStore.currentSequence = scene.find(GameStore.currentId);
                        // Right-aligns the child 57600 inside the parent's right edge and 57600
                        // below its top, as parentX + parentW - childW - 57600; the long cast
                        // keeps the three-term sum from overflowing before the int cast.
                        Util.place(GameStore.currentSequence,
                                (int) ((long) Jitter.actorX(scene, GameStore.parentId) + Jitter.actorWidth(scene, GameStore.parentId) - Jitter.actorWidth(scene, GameStore.currentId) - 57600L),
                                (int) (Jitter.actorY(scene, GameStore.parentId) + 57600L));

                        GameStore.currentId = outerCurrentId;
                        GameStore.parentId = outerParentId;
                        GameStore.memberId = outerMemberId;

                        // The same save, swap and restore is repeated for each child, so
                        // currentId, parentId and memberId are the parent's again between
                        // blocks.
                        sprite = scene.add(Sequence.createWithEffects(GameStore.dataRows[51], 38, 8, 189, 132, Jitter.cameraLeft(), Jitter.cameraTop(), 0x7fffffff, null, false));

                        outerCurrentId = GameStore.currentId;
                        outerParentId = GameStore.parentId;
                        outerMemberId = GameStore.memberId;

                        GameStore.parentId = GameStore.currentId;

                        GameStore.currentId = sprite;
                        GameStore.memberId = sprite;

                        GameStore.currentSequence = scene.find(GameStore.currentId);
                        // The tag 38 child sits 115200 right of the parent's left edge and 259200
                        // below its top, with no dependence on either sprite's size.
                        Util.place(GameStore.currentSequence,
                                (int) (Jitter.actorX(scene, GameStore.parentId) + 115200L),
                                (int) (Jitter.actorY(scene, GameStore.parentId) + 259200L));

                        GameStore.currentId = outerCurrentId;
                        GameStore.parentId = outerParentId;
                        GameStore.memberId = outerMemberId;

                        sprite = scene.add(Sequence.createWithEffects(GameStore.dataRows[52], 39, 8, 189, 132, Jitter.cameraLeft(), Jitter.cameraTop(), 0x7fffffff, null, false));

                        outerCurrentId = GameStore.currentId;
                        outerParentId = GameStore.parentId;
                        outerMemberId = GameStore.memberId;

                        GameStore.parentId = GameStore.currentId;

                        GameStore.currentId = sprite;
                        GameStore.memberId = sprite;

                        GameStore.currentSequence = scene.find(GameStore.currentId);
                        // Mirrors the tag 38 child: right-aligned with a 115200 inset at the same
                        // 259200 drop.
                        Util.place(GameStore.currentSequence,
                                (int) ((long) Jitter.actorX(scene, GameStore.parentId) + Jitter.actorWidth(scene, GameStore.parentId) - Jitter.actorWidth(scene, GameStore.currentId) - 115200L),
                                (int) (Jitter.actorY(scene, GameStore.parentId) + 259200L));

                        GameStore.currentId = outerCurrentId;
                        GameStore.parentId = outerParentId;
                        GameStore.memberId = outerMemberId;

                        sprite = scene.add(Sequence.createWithEffects(GameStore.dataRows[53], 40, 8, 189, 132, Jitter.cameraLeft(), Jitter.cameraTop(), 0x7fffffff, null, false));

                        outerCurrentId = GameStore.currentId;
                        outerParentId = GameStore.parentId;
                        outerMemberId = GameStore.memberId;

                        GameStore.parentId = GameStore.currentId;

                        GameStore.currentId = sprite;
                        GameStore.memberId = sprite;

                        GameStore.currentSequence = scene.find(GameStore.currentId);
                        // The y offset adds the child's own height, read through currentId, to the
                        // parent's y plus 288000, so a taller child sits lower.
                        Util.place(GameStore.currentSequence,
                                (int) (Jitter.actorX(scene, GameStore.parentId) + 115200L),
                                (int) ((long) Jitter.actorY(scene, GameStore.parentId) + Jitter.actorHeight(scene, GameStore.currentId) + 288000L));

                        GameStore.currentId = outerCurrentId;
                        GameStore.parentId = outerParentId;
                        GameStore.memberId = outerMemberId;

                        // Tag 42 alone gets intTable[0] and the intTable3[16] attachment, as
                        // createSprite gives a labelled tag-42 sprite.
                        sprite = scene.add(Sequence.createWithEffects(GameStore.dataRows[54], 42, 8, 189, 132, Jitter.cameraLeft(), Jitter.cameraTop(), 0x7fffffff, GameStore.intTable[0], false));

                        outerCurrentId = GameStore.currentId;
                        outerParentId = GameStore.parentId;
                        outerMemberId = GameStore.memberId;

                        GameStore.parentId = GameStore.currentId;

                        GameStore.currentId = sprite;
                        GameStore.memberId = sprite;

                        // memberId equals the child here, so the attachment goes on the new
                        // sprite, not the parent.
                        scene.get(GameStore.memberId).attach(GameStore.intTable3[16]);

                        GameStore.currentSequence = scene.find(GameStore.currentId);
                        // Uses the right-aligned x of the tag 39 child and the y rule of the tag
                        // 40 child; both children are 189 by 132, so the tag 40 and tag 42
                        // children share one row, one at each side.
                        Util.place(GameStore.currentSequence,
                                (int) ((long) Jitter.actorX(scene, GameStore.parentId) + Jitter.actorWidth(scene, GameStore.parentId) - Jitter.actorWidth(scene, GameStore.currentId) - 115200L),
                                (int) ((long) Jitter.actorY(scene, GameStore.parentId) + Jitter.actorHeight(scene, GameStore.currentId) + 288000L));

                        GameStore.currentId = outerCurrentId;
                        GameStore.parentId = outerParentId;
                        GameStore.memberId = outerMemberId;

                        break;
                    }
                    case 44: {
                        // The same centring as tag 36 runs before any child is added, so the
                        // children below are placed against the parent's centred position.
                        Util.place(GameStore.currentSequence,
                                (int) (Jitter.cameraLeft() + 691200L - 2880L * Jitter.actorWidth(scene, GameStore.currentId) / 5760L),
                                (int) (Jitter.cameraTop() + 1152000L - 2880L * Jitter.actorHeight(scene, GameStore.currentId) / 5760L));

                        // Builds a row of five tag-45 children. It needs slotCr to hold an Integer
                        // for the parent, 0 from createSlots tag 44, or the cast below
                        // fails.
                        for (int m = 0; m < 5; m++) {
                            // The counter is read and raised by 2880 before each child is made, so
                            // the first child sees 2880, the second 5760 and the fifth 14400.
                            int count = ((Integer) GameStore.slotCr.get(GameStore.currentId)).intValue();
                            GameStore.slotCr.put(GameStore.currentId, new Integer(count + 2880));

                            // These children go in on layer 24, unlike the layer 8 used for every
                            // other child built directly in this method.
                            int sprite = scene.add(Sequence.createWithEffects(GameStore.dataRows[46], 45, 24, 44, 42, Jitter.cameraLeft(), Jitter.cameraTop(), 0x7fffffff, null, false));

                            int outerCurrentId = GameStore.currentId;
                            int outerParentId = GameStore.parentId;
                            int outerMemberId = GameStore.memberId;

                            GameStore.parentId = GameStore.currentId;

                            GameStore.currentId = sprite;
                            GameStore.memberId = sprite;

                            // Unlike tag 36's children, each of these is set up before it is
                            // placed, and the nested call leaves currentId on the child.
                            setUpSprite(sprite);

                            GameStore.currentSequence = scene.find(GameStore.currentId);
                            // x is the parent's centre minus 2.5 child widths plus (counter -
                            // 2880) / 2880 widths; with child width W the five children start at
                            // centre - 2.5W, -1.5W, -0.5W, +0.5W and +1.5W, a row centred on the
                            // parent, and y sits 374400 below the parent's top.
                            Util.place(GameStore.currentSequence,
                                    (int) (Jitter.actorX(scene, GameStore.parentId) + 2880L * Jitter.actorWidth(scene, GameStore.parentId) / 5760L
                                            - 2880L * (Jitter.actorWidth(scene, GameStore.currentId) * 14400L / 2880L) / 5760L
                                            + (((Integer) GameStore.slotCr.get(GameStore.parentId)).intValue() - 2880L) * Jitter.actorWidth(scene, GameStore.currentId) / 2880L),
                                    (int) (Jitter.actorY(scene, GameStore.parentId) + 374400L));

                            // If this handler runs again without createSlots resetting
                            // slotCr, the counter starts at 17280 and the row is shifted five
                            // spans right.
                            GameStore.currentId = outerCurrentId;
                            GameStore.parentId = outerParentId;
                            GameStore.memberId = outerMemberId;
                        }

                        // Tag 46 gets the intTable3[14] attachment, as createSprite gives it when
                        // labelled.
                        int sprite = scene.add(Sequence.createWithEffects(GameStore.dataRows[47], 46, 8, 215, 58, Jitter.cameraLeft(), Jitter.cameraTop(), 0x7fffffff, GameStore.intTable[0], false));

                        int outerCurrentId = GameStore.currentId;
                        int outerParentId = GameStore.parentId;
                        int outerMemberId = GameStore.memberId;

                        // Each child after the loop repeats the save, swap and restore, so the
                        // parent's ids are back in place before the next child is built.
                        GameStore.parentId = GameStore.currentId;

                        GameStore.currentId = sprite;
                        GameStore.memberId = sprite;

                        scene.get(GameStore.memberId).attach(GameStore.intTable3[14]);

                        // Needs the SpriteList that createSlots tag 44 stores in slotCp.
                        // Handlers for tags 5, 26 and 33 store Integers in slotCp, so this entry
                        // must not have been overwritten by them.
                        SpriteList npslist = (SpriteList) GameStore.slotCp.get(GameStore.parentId);
                        // As with slotCq under tag 36, a non-empty list is replaced in the map by
                        // its clone, which is read back before the add.
                        if (npslist.size > 0) {
                            GameStore.slotCp.put(GameStore.parentId, npslist.clone());
                            npslist = (SpriteList) GameStore.slotCp.get(GameStore.parentId);
                        }
                        npslist.add(GameStore.currentId);

                        GameStore.currentSequence = scene.find(GameStore.currentId);
                        // Bottom-left corner of the parent: x is 48960 in from its left edge and y
                        // is parentY + parentH - childH - 48960, so the child's bottom sits 48960
                        // above the parent's bottom.
                        Util.place(GameStore.currentSequence,
                                (int) (Jitter.actorX(scene, GameStore.parentId) + 48960L),
                                (int) ((long) Jitter.actorY(scene, GameStore.parentId) + Jitter.actorHeight(scene, GameStore.parentId) - Jitter.actorHeight(scene, GameStore.currentId) - 48960L));

                        GameStore.currentId = outerCurrentId;
                        GameStore.parentId = outerParentId;
                        GameStore.memberId = outerMemberId;

                        sprite = scene.add(Sequence.createWithEffects(GameStore.dataRows[48], 47, 8, 215, 58, Jitter.cameraLeft(), Jitter.cameraTop(), 0x7fffffff, GameStore.intTable[0], false));

                        outerCurrentId = GameStore.currentId;
                        outerParentId = GameStore.parentId;
                        outerMemberId = GameStore.memberId;

                        GameStore.parentId = GameStore.currentId;

                        GameStore.currentId = sprite;
                        GameStore.memberId = sprite;

                        scene.get(GameStore.memberId).attach(GameStore.intTable3[15]);

                        // Same copy-before-add as slotCp above, using the slotCn list from
                        // createSlots tag 44.
                        SpriteList nnslist = (SpriteList) GameStore.slotCn.get(GameStore.parentId);
                        if (nnslist.size > 0) {
                            GameStore.slotCn.put(GameStore.parentId, nnslist.clone());
                            nnslist = (SpriteList) GameStore.slotCn.get(GameStore.parentId);
                        }
                        nnslist.add(GameStore.currentId);

                        GameStore.currentSequence = scene.find(GameStore.currentId);
                        // Bottom-right corner, mirroring the tag 46 child with the same 48960
                        // inset on both axes.
                        Util.place(GameStore.currentSequence,
                                (int) ((long) Jitter.actorX(scene, GameStore.parentId) + Jitter.actorWidth(scene, GameStore.parentId) - Jitter.actorWidth(scene, GameStore.currentId) - 48960L),
                                (int) ((long) Jitter.actorY(scene, GameStore.parentId) + Jitter.actorHeight(scene, GameStore.parentId) - Jitter.actorHeight(scene, GameStore.currentId) - 48960L));

                        GameStore.currentId = outerCurrentId;
                        GameStore.parentId = outerParentId;
                        GameStore.memberId = outerMemberId;

                        sprite = scene.add(Sequence.createWithEffects(GameStore.dataRows[49], 48, 8, 90, 90, Jitter.cameraLeft(), Jitter.cameraTop(), 0x7fffffff, null, false));

                        outerCurrentId = GameStore.currentId;
                        outerParentId = GameStore.parentId;
                        outerMemberId = GameStore.memberId;

                        GameStore.parentId = GameStore.currentId;

                        GameStore.currentId = sprite;
                        GameStore.memberId = sprite;

                        GameStore.currentSequence = scene.find(GameStore.currentId);
                        // Centred horizontally, parentX + (parentW - childW) / 2, with the
                        // difference taken in long before the multiply by 2880, and 518400 below
                        // the parent's top.
                        Util.place(GameStore.currentSequence,
                                (int) (Jitter.actorX(scene, GameStore.parentId)
                                        + 2880L * ((long) Jitter.actorWidth(scene, GameStore.parentId) - Jitter.actorWidth(scene, GameStore.currentId)) / 5760L),
                                (int) (Jitter.actorY(scene, GameStore.parentId) + 518400L));

                        GameStore.currentId = outerCurrentId;
                        GameStore.parentId = outerParentId;
                        GameStore.memberId = outerMemberId;

                        break;
                    }
                    case 9:
                        // Sets counters 0, 1 and 3 and leaves counter 2 as it was, unlike tag 6,
                        // which zeroes all four.
                        GameStore.counters[0] = 0;
                        GameStore.counters[1] = 14400000;
                        GameStore.counters[3] = 0;

                        // currentSequence is this sprite's renderer, set at the top of the loop, so
                        // the dispatch carries this sprite's serial.
                        Util.dispatch(0, GameStore.currentId, GameStore.currentSequence.serial, 150, true);
                        // refreshHud runs after the dispatch, with currentId still this sprite.
                        ScheduleManager.refreshHud(GameStore.currentId);
                        break;
                    case 13:
                        // The renderer is re-found after the dispatch. currentId is unchanged, so
                        // it is the same sprite's renderer.
                        Util.dispatch(1, GameStore.currentId, GameStore.currentSequence.serial, 1000, true);

                        GameStore.currentSequence = scene.find(GameStore.currentId);
                        Util.apply(GameStore.currentSequence, false);

                        // Counter 5 is checked first, and counter 6 only when counter 5 is not
                        // 2880, so at most one openAddress call runs for each tag 13 handler.
                        if (GameStore.counters[5] == 2880) {
                            GameStore.counters[5] = 0;
                            // The counter is cleared on both sides of openAddress, so it is 0 on
                            // return whatever openAddress does to it.
                            Util.openAddress(Registry.strings[154]);
                            GameStore.counters[5] = 0;
                        } else if (GameStore.counters[6] == 2880) {
                            GameStore.counters[6] = 0;
                            Util.openAddress(Registry.strings[154]);
                            GameStore.counters[6] = 0;
                        }

                        break;
                    case 22: {
                        // Same bracketed walk of group 8 as in tag 14, with 2880 where tag 14
                        // passes 5760, and again the cell comes from the sprite being set up.
                        Level lh = Scene.groups[8];
                        Scene.groupDepth[8]++;

                        for (int u = 0; u < lh.count; u++) {
                            if (lh.members[u] != -1) {
                                GameStore.memberId = lh.members[u];
                                int column = (int) (2880L * Jitter.actorX(scene, GameStore.currentId) / 138240L + 2880L);
                                int row = (int) (2880L * Jitter.actorY(scene, GameStore.currentId) / 138240L + 2880L);

                                ScheduleManager.writeCell(GameStore.memberId, column, row, 2880L);
                            }
                        }

                        Scene.groupDepth[8]--;

                        if (Scene.groupDepth[8] < 0) {
                            Scene.groupDepth[8] = 0;
                        }

                        break;
                    }
                    case 26: {
                        // setLabelStart runs before the level walk, with currentId still this sprite.
                        ScheduleManager.setLabelStart(GameStore.currentId);

                        Level lh = Scene.groups[5];
                        Scene.groupDepth[5]++;

                        // Each live member of group 5 gets slotCp set to 2880, not this sprite;
                        // tag 33 runs the same walk with 14400.
                        for (int u = 0; u < lh.count; u++) {
                            if (lh.members[u] != -1) {
                                GameStore.memberId = lh.members[u];
                                GameStore.slotCp.put(GameStore.memberId, new Integer(2880));
                            }
                        }

                        Scene.groupDepth[5]--;

                        if (Scene.groupDepth[5] < 0) {
                            Scene.groupDepth[5] = 0;
                        }

                        break;
                    }
                    case 33: {
                        // setFooterB runs before the walk of group 5, as setLabelStart does for
                        // tag 26.
                        ScheduleManager.setFooterB(GameStore.currentId);

                        Level lh = Scene.groups[5];
                        Scene.groupDepth[5]++;

                        for (int u = 0; u < lh.count; u++) {
                            if (lh.members[u] != -1) {
                                GameStore.memberId = lh.members[u];
                                GameStore.slotCp.put(GameStore.memberId, new Integer(14400));
                            }
                        }

                        Scene.groupDepth[5]--;

                        if (Scene.groupDepth[5] < 0) {
                            Scene.groupDepth[5] = 0;
                        }

                        break;
                    }
                    case 34:
                        // Tags 34, 31, 30 and 32 each pass only currentId to one ScheduleManager
                        // setter and change no GameStore state in this method.
                        ScheduleManager.setHeaderA(GameStore.currentId);
                        break;
                    case 31:
                        ScheduleManager.setLabelC(GameStore.currentId);
                        break;
                    case 30:
                        ScheduleManager.setLabelB(GameStore.currentId);
                        break;
                    case 32:
                        ScheduleManager.setFooter(GameStore.currentId);
                        break;
                    case 28:
                        // Registry.strings[25] is attached at position 0 of this sprite.
                        scene.get(GameStore.currentId).attach(0, Registry.strings[25]);
                        break;
                    case 5:
                        ScheduleManager.showMenu(GameStore.currentId);
                        // This replaces whatever slotCp held for the sprite, including the 0 that
                        // createSlots tag 5 stores, and it runs after showMenu.
                        GameStore.slotCp.put(GameStore.currentId, new Integer(2880));
                        break;
                    case 4:
                        // Dispatch 3 carries this sprite's renderer serial, and the attach then
                        // receives intTable[17] as both of its arguments.
                        Util.dispatch(3, GameStore.currentId, GameStore.currentSequence.serial, 1660, true);
                        scene.get(GameStore.currentId).attach(GameStore.intTable[17], GameStore.intTable[17]);
                        break;
                    case 1: {
                        // Uses the same row, tag and 320 by 91 size as createSprite tag 62, but
                        // layer 0x19 and a direct insert, so memberId is not touched; the child is
                        // neither placed nor drawn here.
                        int sprite = scene.add(Sequence.createWithEffects(GameStore.dataRows[45], 62, 0x19, 320, 91, Jitter.cameraLeft(), Jitter.cameraTop(), 0x7fffffff, null, false));
                        // The nested call restores currentId to this sprite, so buildTimeline
                        // below gets the parent, not the child.
                        setUpSprite(sprite);

                        ScheduleManager.buildTimeline(GameStore.currentId);
                        break;
                    }
                    case 21: {
                        int owner = GameStore.currentId;
                        // setJitter(8640) comes before currentOffset is read, and the offset is
                        // stored in this sprite's slotCr entry, replacing the 0 that createSlots
                        // tag 21 puts there.
                        Jitter.setJitter(8640L);
                        int offset = Jitter.currentOffset();

                        GameStore.slotCr.put(owner, new Integer(offset));

                        // The value is read back from slotCr for each check; the four values 0,
                        // 2880, 5760 and 8640 are distinct, so at most one drawState runs, and an
                        // offset of 5760 calls drawState with 11.
                        if (((Integer) GameStore.slotCr.get(GameStore.currentId)).intValue() == 0L) {
                            GameStore.currentSequence = scene.find(GameStore.currentId);
                            Util.drawState(scene, GameStore.currentSequence, 9);
                        }
                        if (((Integer) GameStore.slotCr.get(GameStore.currentId)).intValue() == 2880L) {
                            GameStore.currentSequence = scene.find(GameStore.currentId);
                            Util.drawState(scene, GameStore.currentSequence, 10);
                        }
                        if (((Integer) GameStore.slotCr.get(GameStore.currentId)).intValue() == 5760L) {
                            GameStore.currentSequence = scene.find(GameStore.currentId);
                            Util.drawState(scene, GameStore.currentSequence, 11);
                        }
                        if (((Integer) GameStore.slotCr.get(GameStore.currentId)).intValue() == 8640L) {
                            GameStore.currentSequence = scene.find(GameStore.currentId);
                            Util.drawState(scene, GameStore.currentSequence, 12);
                        }

                        // counters[3] grows by 2880 for each tag 21 handler run, and tags 6 and 9
                        // set it back to 0.
                        GameStore.counters[3] = GameStore.counters[3] + 2880;

                        break;
                    }
                    case 24:
                        // detach comes before drawState 13, and both act on this sprite's
                        // renderer.
                        Util.detach(GameStore.currentSequence);
                        Util.drawState(scene, GameStore.currentSequence, 13);
                        break;
                    case 45: {
                        // Owner and serial are captured before setJitter runs, and the delay comes
                        // from an offset drawn in a 200-unit (576000) range.
                        int owner = GameStore.currentId;
                        int serial = GameStore.currentSequence.serial;
                        Jitter.setJitter(576000L);

                        // The last argument is false, where the other dispatch calls in this
                        // method pass true.
                        Util.dispatch(2, owner, serial, ColorUtil.toMillis(Jitter.currentOffset()), false);
                        break;
                    }
                    case 62:
                        // x centres the sprite on 691200 with no camera offset, and y is fixed at
                        // 887040; for a width of 921600, x is 691200 - 460800 = 230400.
                        Util.place(GameStore.currentSequence, (int) (691200L - 2880L * Jitter.actorWidth(scene, GameStore.currentId) / 5760L), 887040);
                        break;
                }
            }
        }

        // The level walks above move memberId, and nested calls move activeHandler, so all
        // three are put back here.
        GameStore.currentId = savedCurrentId;
        GameStore.memberId = savedMemberId;
        GameStore.activeHandler = savedHandler;
    }

    /**
     * Creates the per-sprite slot entries that a tag needs. The value type depends on the tag:
     * Integer 0 for most, SpriteList for slotCq and slotCp under tag 36, slotCq under tag 13, and
     * slotCp and slotCn under tag 44. releaseSlots removes exactly these keys, so a map
     * added to a case here must be added to the same case there. Unknown tags change nothing.
     */
    public static final void createSlots(short tag, int ref) {
        // Only currentId is saved, since no case here moves memberId or parentId.
        int savedCurrentId = GameStore.currentId;

        // currentId is pointed at ref while the entries are made and put back afterwards, so the
        // caller's value survives.
        GameStore.currentId = ref;

        // Each case writes fresh values at key ref, overwriting any entry already there, so
        // calling this twice for one tag resets the slots to their starting values.
        switch (tag) {
            case 5:
                // setUpSprite tag 5 later overwrites this slotCp 0 with 2880.
                GameStore.slotCr.put(ref, new Integer(0));
                GameStore.slotCq.put(ref, new Integer(0));
                GameStore.slotCp.put(ref, new Integer(0));
                GameStore.slotCo.put(ref, new Integer(0));
                break;
            // Tags 43, 35 and 61 make the same two Integer 0 entries, in slotCr and slotCq.
            case 43:
                GameStore.slotCr.put(ref, new Integer(0));
                GameStore.slotCq.put(ref, new Integer(0));
                break;
            // Tags 1, 21 and 54 make only a slotCr entry; setUpSprite tag 21 later overwrites it
            // with the drawn offset.
            case 1:
                GameStore.slotCr.put(ref, new Integer(0));
                break;
            case 8:
                // Tag 8 zeroes every slot map, from slotCr down to slotDb. releaseSlots tag
                // 8 removes the same list.
                GameStore.slotCr.put(ref, new Integer(0));
                GameStore.slotCq.put(ref, new Integer(0));
                GameStore.slotCp.put(ref, new Integer(0));
                GameStore.slotCo.put(ref, new Integer(0));
                GameStore.slotCn.put(ref, new Integer(0));
                GameStore.slotCm.put(ref, new Integer(0));
                GameStore.slotCl.put(ref, new Integer(0));
                GameStore.slotCk.put(ref, new Integer(0));
                GameStore.slotCj.put(ref, new Integer(0));
                GameStore.slotCi.put(ref, new Integer(0));
                GameStore.slotCh.put(ref, new Integer(0));
                GameStore.slotCg.put(ref, new Integer(0));
                GameStore.slotCf.put(ref, new Integer(0));
                GameStore.slotCe.put(ref, new Integer(0));
                GameStore.slotCd.put(ref, new Integer(0));
                GameStore.slotCc.put(ref, new Integer(0));
                GameStore.slotCb.put(ref, new Integer(0));
                GameStore.slotCa.put(ref, new Integer(0));
                GameStore.slotAZ.put(ref, new Integer(0));
                GameStore.slotAY.put(ref, new Integer(0));
                GameStore.slotAX.put(ref, new Integer(0));
                GameStore.slotAW.put(ref, new Integer(0));
                GameStore.slotAV.put(ref, new Integer(0));
                GameStore.slotAU.put(ref, new Integer(0));
                GameStore.slotAT.put(ref, new Integer(0));
                GameStore.slotAS.put(ref, new Integer(0));
                GameStore.slotAR.put(ref, new Integer(0));
                GameStore.slotAQ.put(ref, new Integer(0));
                GameStore.slotAP.put(ref, new Integer(0));
                GameStore.slotAO.put(ref, new Integer(0));
                GameStore.slotAN.put(ref, new Integer(0));
                GameStore.slotAM.put(ref, new Integer(0));
                GameStore.slotAL.put(ref, new Integer(0));
                GameStore.slotAK.put(ref, new Integer(0));
                GameStore.slotAJ.put(ref, new Integer(0));
                GameStore.slotAI.put(ref, new Integer(0));
                GameStore.slotAH.put(ref, new Integer(0));
                GameStore.slotAG.put(ref, new Integer(0));
                GameStore.slotAF.put(ref, new Integer(0));
                GameStore.slotAE.put(ref, new Integer(0));
                GameStore.slotAD.put(ref, new Integer(0));
                GameStore.slotAC.put(ref, new Integer(0));
                GameStore.slotAB.put(ref, new Integer(0));
                GameStore.slotAA.put(ref, new Integer(0));
                GameStore.slotBz.put(ref, new Integer(0));
                GameStore.slotBy.put(ref, new Integer(0));
                GameStore.slotBx.put(ref, new Integer(0));
                GameStore.slotBw.put(ref, new Integer(0));
                GameStore.slotBv.put(ref, new Integer(0));
                GameStore.slotBu.put(ref, new Integer(0));
                GameStore.slotBt.put(ref, new Integer(0));
                GameStore.slotBs.put(ref, new Integer(0));
                GameStore.slotBr.put(ref, new Integer(0));
                GameStore.slotBq.put(ref, new Integer(0));
                GameStore.slotBp.put(ref, new Integer(0));
                GameStore.slotBo.put(ref, new Integer(0));
                GameStore.slotBn.put(ref, new Integer(0));
                GameStore.slotBm.put(ref, new Integer(0));
                GameStore.slotBl.put(ref, new Integer(0));
                GameStore.slotBk.put(ref, new Integer(0));
                GameStore.slotBj.put(ref, new Integer(0));
                GameStore.slotBi.put(ref, new Integer(0));
                GameStore.slotBh.put(ref, new Integer(0));
                GameStore.slotBg.put(ref, new Integer(0));
                GameStore.slotBf.put(ref, new Integer(0));
                GameStore.slotBe.put(ref, new Integer(0));
                GameStore.slotBd.put(ref, new Integer(0));
                GameStore.slotBc.put(ref, new Integer(0));
                GameStore.slotBb.put(ref, new Integer(0));
                GameStore.slotBa.put(ref, new Integer(0));
                GameStore.slotZ.put(ref, new Integer(0));
                GameStore.slotY.put(ref, new Integer(0));
                GameStore.slotX.put(ref, new Integer(0));
                GameStore.slotW.put(ref, new Integer(0));
                GameStore.slotV.put(ref, new Integer(0));
                GameStore.slotU.put(ref, new Integer(0));
                GameStore.slotT.put(ref, new Integer(0));
                GameStore.slotS.put(ref, new Integer(0));
                GameStore.slotR.put(ref, new Integer(0));
                GameStore.slotQ.put(ref, new Integer(0));
                GameStore.slotP.put(ref, new Integer(0));
                GameStore.slotO.put(ref, new Integer(0));
                GameStore.slotN.put(ref, new Integer(0));
                GameStore.slotM.put(ref, new Integer(0));
                GameStore.slotL.put(ref, new Integer(0));
                GameStore.slotK.put(ref, new Integer(0));
                GameStore.slotJ.put(ref, new Integer(0));
                GameStore.slotI.put(ref, new Integer(0));
                GameStore.slotH.put(ref, new Integer(0));
                GameStore.slotG.put(ref, new Integer(0));
                GameStore.slotF.put(ref, new Integer(0));
                GameStore.slotE.put(ref, new Integer(0));
                GameStore.slotD.put(ref, new Integer(0));
                GameStore.slotC.put(ref, new Integer(0));
                GameStore.slotB.put(ref, new Integer(0));
                GameStore.slotA.put(ref, new Integer(0));
                GameStore.slotDz.put(ref, new Integer(0));
                GameStore.slotDy.put(ref, new Integer(0));
                GameStore.slotDx.put(ref, new Integer(0));
                GameStore.slotDw.put(ref, new Integer(0));
                GameStore.slotDv.put(ref, new Integer(0));
                GameStore.slotDu.put(ref, new Integer(0));
                GameStore.slotDt.put(ref, new Integer(0));
                GameStore.slotDs.put(ref, new Integer(0));
                GameStore.slotDr.put(ref, new Integer(0));
                GameStore.slotDq.put(ref, new Integer(0));
                GameStore.slotDp.put(ref, new Integer(0));
                GameStore.slotDo.put(ref, new Integer(0));
                GameStore.slotDn.put(ref, new Integer(0));
                GameStore.slotDm.put(ref, new Integer(0));
                GameStore.slotDl.put(ref, new Integer(0));
                GameStore.slotDk.put(ref, new Integer(0));
                GameStore.slotDj.put(ref, new Integer(0));
                GameStore.slotDi.put(ref, new Integer(0));
                GameStore.slotDh.put(ref, new Integer(0));
                GameStore.slotDg.put(ref, new Integer(0));
                GameStore.slotDf.put(ref, new Integer(0));
                GameStore.slotDe.put(ref, new Integer(0));
                GameStore.slotDd.put(ref, new Integer(0));
                GameStore.slotDc.put(ref, new Integer(0));
                GameStore.slotDb.put(ref, new Integer(0));
                break;
            case 36:
                // setUpSprite tag 36 casts these entries to SpriteList and adds its first child
                // to the slotCq list.
                GameStore.slotCq.put(ref, new SpriteList(GameScreen.instance.display));
                GameStore.slotCp.put(ref, new SpriteList(GameScreen.instance.display));
                break;
            case 13:
                // Tag 13 makes only the slotCq list; setUpSprite's tag 13 handler itself reads no
                // slot map.
                GameStore.slotCq.put(ref, new SpriteList(GameScreen.instance.display));
                break;
            case 35:
                GameStore.slotCr.put(ref, new Integer(0));
                GameStore.slotCq.put(ref, new Integer(0));
                break;
            case 21:
                GameStore.slotCr.put(ref, new Integer(0));
                break;
            case 54:
                GameStore.slotCr.put(ref, new Integer(0));
                break;
            case 61:
                GameStore.slotCr.put(ref, new Integer(0));
                GameStore.slotCq.put(ref, new Integer(0));
                break;
            case 44:
                // setUpSprite tag 44 reads slotCr as the running row counter, and slotCp and
                // slotCn as the lists for its tag-46 and tag-47 children.
                GameStore.slotCr.put(ref, new Integer(0));
                GameStore.slotCp.put(ref, new SpriteList(GameScreen.instance.display));
                GameStore.slotCn.put(ref, new SpriteList(GameScreen.instance.display));
                break;
        }

        // The caller's currentId goes back even though no case read it, so this method leaves the
        // shared ids as it found them.
        GameStore.currentId = savedCurrentId;
    }

    // Record layout: data[0] is the sprite count; each record starts with its kind (0, 2 or 3) followed by its fields.
    private static int[] createSprites(short[] data) {
        int[] refs;
        // Fewer than 3 shorts yields an empty array without data[0] being read, so a row such as
        // {5, 0} returns no ids.
        if (data.length < 3) {
            refs = new int[0];
        } else {
            // data[0] must match the record count: refs is sized from it, so an extra record
            // overruns the array and a missing one leaves a trailing 0.
            refs = new int[data[0]];

            int count = 0;
            // i advances by each record's own length, so a wrong length in one record misreads
            // every record after it.
            for (int i = 1; i < data.length; ) {
                switch (data[i]) {
                    case 0:
                        // A kind-0 record is three shorts, kind, tag and one more that is skipped;
                        // {0, 8, 0} calls createIconSprite(8).
                        refs[count++] = createIconSprite(data[i + 1]);
                        i += 3;
                        break;
                    case 2:
                        // A kind-2 record is seven shorts: kind, tag, x, y, depth, visible,
                        // labelled. x, y and depth are scaled by 2880, so {2, 4, 10, 20, 1, 0, 1}
                        // gives createSimpleSprite(4, 28800, 57600, 2880, false, true).
                        refs[count++] = createSimpleSprite(data[i + 1], data[i + 2] * 2880, data[i + 3] * 2880, data[i + 4] * 2880, data[i + 5] == 1, data[i + 6] == 1);
                        i += 7;
                        break;
                    case 3:
                        // A kind-3 record is eight shorts and carries a layer before labelled.
                        // The layer is passed unscaled.
                        refs[count++] = createSprite(data[i + 1], data[i + 2] * 2880, data[i + 3] * 2880, data[i + 4] * 2880, data[i + 5] == 1, data[i + 6], data[i + 7] == 1);
                        i += 8;
                        break;
                    // Any other kind value, including one reached after a misaligned record,
                    // throws and abandons the whole row.
                    default: throw new RuntimeException("Error: Invalid sprite collection definition");
                }
            }
        }

        return refs;
    }

    /**
     * Inserts a Sequence built from a sample row alone, with no position, size or layer; tags 8, 1
     * and 5 map to dataRows 22, 15 and 18.
     */
    private static int createIconSprite(int tag) {
        // The caller's memberId is held here and put back after a listed tag or -2.
        int ref = GameStore.memberId;
        GameStore.memberId = -1;

        switch (tag) {
            case -2:
                break;
            case 8:
                GameStore.memberId = targetScene.add(Sequence.createFromSamples(GameStore.dataRows[22]));
                break;
            case 1:
                GameStore.memberId = targetScene.add(Sequence.createFromSamples(GameStore.dataRows[15]));
                break;
            case 5:
                GameStore.memberId = targetScene.add(Sequence.createFromSamples(GameStore.dataRows[18]));
                break;
            default:
                // Same early return as the other create methods, so after an unknown tag memberId
                // stays -1.
                return -1;
        }

        int sprite = GameStore.memberId;
        GameStore.memberId = ref;

        return sprite;
    }

    /**
     * Group 36: setup for entries 0 to 88, playSound with first argument 2.
     */
    public static final void loadGroup36() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(36));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        // Group 36 reads levelRows[36] and shares its inclusive bound of 88 with group 37; the two
        // differ in row, tile map and sound argument.
        int[] spriteIds = createSprites(GameStore.levelRows[36]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Entries 0 to 88 are set up, 89 in all, before sound 2 plays.
            if ((i >= 0 && i <= 88)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Drops exactly the slot keys that createSlots created for the same tag. Unknown tags
     * remove nothing.
     */
    public static final void releaseSlots(short tag, int ref) {
        // Unlike createSlots, this leaves currentId alone, as removing keys needs no current
        // sprite.
        switch (tag) {
            case 5:
                GameStore.slotCr.remove(ref);
                GameStore.slotCq.remove(ref);
                GameStore.slotCp.remove(ref);
                GameStore.slotCo.remove(ref);
                break;
            // Tags 43, 35 and 61 remove the same two keys, since their createSlots cases put the
            // same two.
            case 43:
                GameStore.slotCr.remove(ref);
                GameStore.slotCq.remove(ref);
                break;
            case 1:
                GameStore.slotCr.remove(ref);
                break;
            // Tag 8 removes every slot map, matching the full list zeroed in createSlots tag
            // 8.
            case 8:
                GameStore.slotCr.remove(ref);
                GameStore.slotCq.remove(ref);
                GameStore.slotCp.remove(ref);
                GameStore.slotCo.remove(ref);
                GameStore.slotCn.remove(ref);
                GameStore.slotCm.remove(ref);
                GameStore.slotCl.remove(ref);
                GameStore.slotCk.remove(ref);
                GameStore.slotCj.remove(ref);
                GameStore.slotCi.remove(ref);
                GameStore.slotCh.remove(ref);
                GameStore.slotCg.remove(ref);
                GameStore.slotCf.remove(ref);
                GameStore.slotCe.remove(ref);
                GameStore.slotCd.remove(ref);
                GameStore.slotCc.remove(ref);
                GameStore.slotCb.remove(ref);
                GameStore.slotCa.remove(ref);
                GameStore.slotAZ.remove(ref);
                GameStore.slotAY.remove(ref);
                GameStore.slotAX.remove(ref);
                GameStore.slotAW.remove(ref);
                GameStore.slotAV.remove(ref);
                GameStore.slotAU.remove(ref);
                GameStore.slotAT.remove(ref);
                GameStore.slotAS.remove(ref);
                GameStore.slotAR.remove(ref);
                GameStore.slotAQ.remove(ref);
                GameStore.slotAP.remove(ref);
                GameStore.slotAO.remove(ref);
                GameStore.slotAN.remove(ref);
                GameStore.slotAM.remove(ref);
                GameStore.slotAL.remove(ref);
                GameStore.slotAK.remove(ref);
                GameStore.slotAJ.remove(ref);
                GameStore.slotAI.remove(ref);
                GameStore.slotAH.remove(ref);
                GameStore.slotAG.remove(ref);
                GameStore.slotAF.remove(ref);
                GameStore.slotAE.remove(ref);
                GameStore.slotAD.remove(ref);
                GameStore.slotAC.remove(ref);
                GameStore.slotAB.remove(ref);
                GameStore.slotAA.remove(ref);
                GameStore.slotBz.remove(ref);
                GameStore.slotBy.remove(ref);
                GameStore.slotBx.remove(ref);
                GameStore.slotBw.remove(ref);
                GameStore.slotBv.remove(ref);
                GameStore.slotBu.remove(ref);
                GameStore.slotBt.remove(ref);
                GameStore.slotBs.remove(ref);
                GameStore.slotBr.remove(ref);
                GameStore.slotBq.remove(ref);
                GameStore.slotBp.remove(ref);
                GameStore.slotBo.remove(ref);
                GameStore.slotBn.remove(ref);
                GameStore.slotBm.remove(ref);
                GameStore.slotBl.remove(ref);
                GameStore.slotBk.remove(ref);
                GameStore.slotBj.remove(ref);
                GameStore.slotBi.remove(ref);
                GameStore.slotBh.remove(ref);
                GameStore.slotBg.remove(ref);
                GameStore.slotBf.remove(ref);
                GameStore.slotBe.remove(ref);
                GameStore.slotBd.remove(ref);
                GameStore.slotBc.remove(ref);
                GameStore.slotBb.remove(ref);
                GameStore.slotBa.remove(ref);
                GameStore.slotZ.remove(ref);
                GameStore.slotY.remove(ref);
                GameStore.slotX.remove(ref);
                GameStore.slotW.remove(ref);
                GameStore.slotV.remove(ref);
                GameStore.slotU.remove(ref);
                GameStore.slotT.remove(ref);
                GameStore.slotS.remove(ref);
                GameStore.slotR.remove(ref);
                GameStore.slotQ.remove(ref);
                GameStore.slotP.remove(ref);
                GameStore.slotO.remove(ref);
                GameStore.slotN.remove(ref);
                GameStore.slotM.remove(ref);
                GameStore.slotL.remove(ref);
                GameStore.slotK.remove(ref);
                GameStore.slotJ.remove(ref);
                GameStore.slotI.remove(ref);
                GameStore.slotH.remove(ref);
                GameStore.slotG.remove(ref);
                GameStore.slotF.remove(ref);
                GameStore.slotE.remove(ref);
                GameStore.slotD.remove(ref);
                GameStore.slotC.remove(ref);
                GameStore.slotB.remove(ref);
                GameStore.slotA.remove(ref);
                GameStore.slotDz.remove(ref);
                GameStore.slotDy.remove(ref);
                GameStore.slotDx.remove(ref);
                GameStore.slotDw.remove(ref);
                GameStore.slotDv.remove(ref);
                GameStore.slotDu.remove(ref);
                GameStore.slotDt.remove(ref);
                GameStore.slotDs.remove(ref);
                GameStore.slotDr.remove(ref);
                GameStore.slotDq.remove(ref);
                GameStore.slotDp.remove(ref);
                GameStore.slotDo.remove(ref);
                GameStore.slotDn.remove(ref);
                GameStore.slotDm.remove(ref);
                GameStore.slotDl.remove(ref);
                GameStore.slotDk.remove(ref);
                GameStore.slotDj.remove(ref);
                GameStore.slotDi.remove(ref);
                GameStore.slotDh.remove(ref);
                GameStore.slotDg.remove(ref);
                GameStore.slotDf.remove(ref);
                GameStore.slotDe.remove(ref);
                GameStore.slotDd.remove(ref);
                GameStore.slotDc.remove(ref);
                GameStore.slotDb.remove(ref);
                break;
            case 36:
                // Removes the two SpriteList entries made by createSlots tag 36; any ids held in
                // those lists are not released here.
                GameStore.slotCq.remove(ref);
                GameStore.slotCp.remove(ref);
                break;
            case 13:
                GameStore.slotCq.remove(ref);
                break;
            case 35:
                GameStore.slotCr.remove(ref);
                GameStore.slotCq.remove(ref);
                break;
            case 21:
                GameStore.slotCr.remove(ref);
                break;
            case 54:
                GameStore.slotCr.remove(ref);
                break;
            case 61:
                GameStore.slotCr.remove(ref);
                GameStore.slotCq.remove(ref);
                break;
            // Tag 44 removes the row counter in slotCr and both child lists, the three keys its
            // createSlots case makes.
            case 44:
                GameStore.slotCr.remove(ref);
                GameStore.slotCp.remove(ref);
                GameStore.slotCn.remove(ref);
                break;
        }
    }

    /**
     * Group 35: setup for entries 0 to 81, playSound with first argument 1.
     */
    public static final void loadGroup35() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(35));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        // An unknown tag in levelRows[35] leaves -1 in its slot, and that -1 is then handed to the
        // attach and setup loops.
        int[] spriteIds = createSprites(GameStore.levelRows[35]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Inclusive 81 covers 82 entries, the same bound as group 13.
            if ((i >= 0 && i <= 81)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 34: setup for entries 0 to 96, playSound with first argument 2.
     */
    public static final void loadGroup34() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(34));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[34]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Entries 0 to 96 are set up, 97 in all, matching group 32's bound and sound argument.
            if ((i >= 0 && i <= 96)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 33: setup for entries 0 to 94, playSound with first argument 1.
     */
    public static final void loadGroup33() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(33));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        // levelRows[33] is decoded after the frame calls, so no sprite of the group exists while
        // beginFrame and endFrame run.
        int[] spriteIds = createSprites(GameStore.levelRows[33]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // 94 is inclusive, so 95 entries get setup before sound 1.
            if ((i >= 0 && i <= 94)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 32: setup for entries 0 to 96, playSound with first argument 2.
     */
    public static final void loadGroup32() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(32));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[32]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Inclusive 96 means 97 entries, the same as group 34, and both play sound 2.
            if ((i >= 0 && i <= 96)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 31: setup for entries 0 to 102, playSound with first argument 1.
     */
    public static final void loadGroup31() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(31));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[31]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Entries 0 to 102 are set up, 103 in all, the same bound as groups 6 and 10.
            if ((i >= 0 && i <= 102)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 30: setup for entries 0 to 109, playSound with first argument 2.
     */
    public static final void loadGroup30() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(30));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[30]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Same bound as group 29, which plays sound 1 instead.
            if ((i >= 0 && i <= 109)) {
                // 109 is inclusive, so 110 entries are set up before sound 2 plays.
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 29: setup for entries 0 to 109, playSound with first argument 1.
     */
    public static final void loadGroup29() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(29));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[29]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Inclusive 109 covers 110 entries, one more than group 30's count would be with a
            // bound of 108.
            if ((i >= 0 && i <= 109)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 28: setup for entries 0 to 90, playSound with first argument 2.
     */
    public static final void loadGroup28() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(28));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[28]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Entries 0 to 90 are set up, 91 in all, before sound 2.
            if ((i >= 0 && i <= 90)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 27: setup for entries 0 to 104, playSound with first argument 1.
     */
    public static final void loadGroup27() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(27));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[27]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Inclusive 104 covers 105 entries; a row of 105 or fewer sprites is set up in full.
            if ((i >= 0 && i <= 104)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 26: setup for entries 0 to 86, playSound with first argument 2.
     */
    public static final void loadGroup26() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(26));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[26]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // 86 is inclusive, so 87 entries get setup, the same bound as group 17 with the other
            // sound argument.
            if ((i >= 0 && i <= 86)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 25: setup for entries 0 to 93, playSound with first argument 1.
     */
    public static final void loadGroup25() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(25));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[25]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Entries 0 to 93 are set up, 94 in all, before sound 1.
            if ((i >= 0 && i <= 93)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 24: setup for entries 0 to 76, the smallest bound of the numbered groups, and playSound
     * with first argument 2.
     */
    public static final void loadGroup24() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(24));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[24]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Inclusive 76 covers 77 entries, so a row of 100 sprites leaves 23 of them without
            // setup.
            if ((i >= 0 && i <= 76)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 23: setup for entries 0 to 101, playSound with first argument 1.
     */
    public static final void loadGroup23() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(23));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[23]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // 101 is inclusive, giving 102 set-up entries before sound 1.
            if ((i >= 0 && i <= 101)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 22: setup for entries 0 to 95, playSound with first argument 2.
     */
    public static final void loadGroup22() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(22));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[22]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Entries 0 to 95 are set up, 96 in all, before sound 2 plays.
            if ((i >= 0 && i <= 95)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 21: setup for entries 0 to 98, playSound with first argument 1.
     */
    public static final void loadGroup21() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(21));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[21]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Inclusive 98 covers 99 entries before sound 1.
            if ((i >= 0 && i <= 98)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 20: setup for entries 0 to 97, playSound with first argument 2.
     */
    public static final void loadGroup20() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(20));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[20]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Entries 0 to 97 are set up, 98 in all, before sound 2.
            if ((i >= 0 && i <= 97)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 19: setup for entries 0 to 117, the largest bound here, and playSound with first
     * argument 1.
     */
    public static final void loadGroup19() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(19));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[19]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Inclusive 117 covers 118 entries, so nearly every sprite of a long row gets its
            // handlers run.
            if ((i >= 0 && i <= 117)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 18: setup for entries 0 to 82, playSound with first argument 1.
     */
    public static final void loadGroup18() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(18));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[18]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Entries 0 to 82 are set up, 83 in all, the same bound and sound argument as group 8.
            if ((i >= 0 && i <= 82)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 17: setup for entries 0 to 86, playSound with first argument 1.
     */
    public static final void loadGroup17() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(17));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[17]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // 86 is inclusive, so 87 entries get setup before sound 1.
            if ((i >= 0 && i <= 86)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 16: setup for entries 0 to 99, playSound with first argument 2.
     */
    public static final void loadGroup16() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(16));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[16]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Inclusive 99 covers entries 0 to 99, exactly 100 sprites, before sound 2.
            if ((i >= 0 && i <= 99)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 15: setup for entries 0 to 114, playSound with first argument 1.
     */
    public static final void loadGroup15() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(15));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[15]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Entries 0 to 114 are set up, 115 in all, the same bound as group 9, which plays
            // sound 2 instead.
            if ((i >= 0 && i <= 114)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 14: setup for entries 0 to 100, playSound with first argument 2.
     */
    public static final void loadGroup14() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(14));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[14]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // 100 is inclusive, so 101 entries are set up, the same count as group 7.
            if ((i >= 0 && i <= 100)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 13: setup for entries 0 to 81, playSound with first argument 1.
     */
    public static final void loadGroup13() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(13));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[13]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Inclusive 81 covers 82 entries, matching group 35.
            if ((i >= 0 && i <= 81)) {
                setUpSprite(GameStore.memberId);
            }
        }

        Util.playSound(1, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }

    /**
     * Group 12: setup for entries 0 to 116, playSound with first argument 2.
     */
    public static final void loadGroup12() {
        Scene scene = GameScreen.instance.display;
        scene.add(ArrayTileMap.create(12));

        Util.setWidth(480);
        Util.setColor(0xFFFFFFFF);

        Util.beginFrame(scene);
        Util.endFrame(scene);

        int[] spriteIds = createSprites(GameStore.levelRows[12]);
        int i;
        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            switch (i) {
                case 1:
                    scene.get(GameStore.memberId).attach(GameStore.intTable3[13]);
                    break;
            }
        }

        for (i = 0; i < spriteIds.length; i++) {
            GameStore.currentId = spriteIds[i];
            GameStore.memberId = GameStore.currentId;

            // Entries 0 to 116 are set up, 117 in all, the second largest bound after group 19's
            // 117.
            if ((i >= 0 && i <= 116)) {
                setUpSprite(GameStore.memberId);
            }
        }

        // Sound 2 plays only after all 117 possible setups, and refresh follows it as the final
        // step of the group.
        Util.playSound(2, 0x7fffffff, 1, true);
        GameScreen.instance.refresh();
    }
}
