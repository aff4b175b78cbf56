/*
 * Holds the game's global state in static fields and loads it. loadLevels allocates every table
 * and SpriteStore slot and fills the tables from two bundled binary resources. It then resets the
 * counters and persistent values and overlays any saved ones. The four persistent integers are
 * saved as a key/value record whose body is XOR-masked with a seeded byte generator, and they are
 * also published to SolonGame.valueStore. encodeRecord and parseRecord share randomSeed through
 * setSeed and nextKeyByte, so a masking pass and an unmasking pass must not run at the same time.
 * The remaining fields are shared slots that this class only declares and initialises.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import app.engine.LevelDecoder;
import platforms.Android.RecordStore;
import platforms.Android.SolonGame;

public final class GameStore {
   // Bytes after the 12-byte header (version int + seed long) are XOR-masked with the keystream from nextKeyByte().
   private static Hashtable parseRecord(byte[] data) throws IOException {
      // The result is an empty table for null input or for a version other than 1, so callers keep
      // whatever values they already hold.
      Hashtable tableObj = new Hashtable();
      if (data != null) {
         ByteArrayInputStream bais = new ByteArrayInputStream(data);
         DataInputStream dis = new DataInputStream(bais);
         // The version int and seed long are read before any unmasking because they are stored in
         // clear.
         if (dis.readInt() == 1) {
            long seed = dis.readLong();
            // Reseeding with the stored seed makes nextKeyByte repeat the byte sequence that
            // encodeRecord used, so a second XOR restores the plain bytes.
            setSeed(seed);

            for (int i = 12; i < data.length; i++) {
               // This unmasks the caller's array in place, so the passed array holds plain bytes
               // once this method returns.
               data[i] ^= nextKeyByte();
            }

            // Restarts at the beginning of the now-unmasked array and skips the header to reach
            // the first entry.
            bais = new ByteArrayInputStream(data);
            bais.skip(12L);
            dis = new DataInputStream(bais);

            // Entries are a UTF key followed by an int, read until no bytes remain. A truncated
            // entry throws EOFException out of this method, so the caller gets no table at all.
            while (dis.available() > 0) {
               String key = dis.readUTF();
               Integer value = new Integer(dis.readInt());
               tableObj.put(key, value);
            }
         }
      }

      return tableObj;
   }

   /**
    * loadLevels must run before anything reads the tables, slots, counters or persistentValues,
    * which are null until then. Calling it again replaces all of them.
    */
   public static void loadLevels() {
      try {
         // Capacities are fixed here. A section whose count exceeds its array's length throws
         // ArrayIndexOutOfBoundsException and ends in the RuntimeException below.
         levelRows = new short[38][];
         dataRows = new short[58][];
         intTable = new int[23][];
         intTable3 = new int[39][][];
         intTable4 = new int[9][][][];
         shortTable3 = new short[7][][];
         blockTable4 = new short[6][][][];
         // Each SpriteStore slot gets a fresh, empty store, and repeating the call discards the
         // previous stores.
         slotDb = new SpriteStore();
         slotDc = new SpriteStore();
         slotDd = new SpriteStore();
         slotDe = new SpriteStore();
         slotDf = new SpriteStore();
         slotDg = new SpriteStore();
         slotDh = new SpriteStore();
         slotDi = new SpriteStore();
         slotDj = new SpriteStore();
         slotDk = new SpriteStore();
         slotDl = new SpriteStore();
         slotDm = new SpriteStore();
         slotDn = new SpriteStore();
         slotDo = new SpriteStore();
         slotDp = new SpriteStore();
         slotDq = new SpriteStore();
         slotDr = new SpriteStore();
         slotDs = new SpriteStore();
         slotDt = new SpriteStore();
         slotDu = new SpriteStore();
         slotDv = new SpriteStore();
         slotDw = new SpriteStore();
         slotDx = new SpriteStore();
         slotDy = new SpriteStore();
         slotDz = new SpriteStore();
         slotA = new SpriteStore();
         slotB = new SpriteStore();
         slotC = new SpriteStore();
         slotD = new SpriteStore();
         slotE = new SpriteStore();
         slotF = new SpriteStore();
         slotG = new SpriteStore();
         slotH = new SpriteStore();
         slotI = new SpriteStore();
         slotJ = new SpriteStore();
         slotK = new SpriteStore();
         slotL = new SpriteStore();
         slotM = new SpriteStore();
         slotN = new SpriteStore();
         slotO = new SpriteStore();
         slotP = new SpriteStore();
         slotQ = new SpriteStore();
         slotR = new SpriteStore();
         slotS = new SpriteStore();
         slotT = new SpriteStore();
         slotU = new SpriteStore();
         slotV = new SpriteStore();
         slotW = new SpriteStore();
         slotX = new SpriteStore();
         slotY = new SpriteStore();
         slotZ = new SpriteStore();
         slotBa = new SpriteStore();
         slotBb = new SpriteStore();
         slotBc = new SpriteStore();
         slotBd = new SpriteStore();
         slotBe = new SpriteStore();
         slotBf = new SpriteStore();
         slotBg = new SpriteStore();
         slotBh = new SpriteStore();
         slotBi = new SpriteStore();
         slotBj = new SpriteStore();
         slotBk = new SpriteStore();
         slotBl = new SpriteStore();
         slotBm = new SpriteStore();
         slotBn = new SpriteStore();
         slotBo = new SpriteStore();
         slotBp = new SpriteStore();
         slotBq = new SpriteStore();
         slotBr = new SpriteStore();
         slotBs = new SpriteStore();
         slotBt = new SpriteStore();
         slotBu = new SpriteStore();
         slotBv = new SpriteStore();
         slotBw = new SpriteStore();
         slotBx = new SpriteStore();
         slotBy = new SpriteStore();
         slotBz = new SpriteStore();
         slotAA = new SpriteStore();
         slotAB = new SpriteStore();
         slotAC = new SpriteStore();
         slotAD = new SpriteStore();
         slotAE = new SpriteStore();
         slotAF = new SpriteStore();
         slotAG = new SpriteStore();
         slotAH = new SpriteStore();
         slotAI = new SpriteStore();
         slotAJ = new SpriteStore();
         slotAK = new SpriteStore();
         slotAL = new SpriteStore();
         slotAM = new SpriteStore();
         slotAN = new SpriteStore();
         slotAO = new SpriteStore();
         slotAP = new SpriteStore();
         slotAQ = new SpriteStore();
         slotAR = new SpriteStore();
         slotAS = new SpriteStore();
         slotAT = new SpriteStore();
         slotAU = new SpriteStore();
         slotAV = new SpriteStore();
         slotAW = new SpriteStore();
         slotAX = new SpriteStore();
         slotAY = new SpriteStore();
         slotAZ = new SpriteStore();
         slotCa = new SpriteStore();
         slotCb = new SpriteStore();
         slotCc = new SpriteStore();
         slotCd = new SpriteStore();
         slotCe = new SpriteStore();
         slotCf = new SpriteStore();
         slotCg = new SpriteStore();
         slotCh = new SpriteStore();
         slotCi = new SpriteStore();
         slotCj = new SpriteStore();
         slotCk = new SpriteStore();
         slotCl = new SpriteStore();
         slotCm = new SpriteStore();
         slotCn = new SpriteStore();
         slotCo = new SpriteStore();
         slotCp = new SpriteStore();
         slotCq = new SpriteStore();
         slotCr = new SpriteStore();
         // These hold seven counters and four persistent values; resetCounters and resetPersistent
         // fill them once the tables are loaded.
         counters = new int[7];
         persistentValues = new int[4];
         // levels.bin holds a single section for levelRows. data.bin holds six sections read in
         // the fixed order of the loops below, so the file's section order must match them.
         DataInputStream dis = new DataInputStream(new ByteArrayInputStream(readResource("/data/levels.bin")));
         DataInputStream dis2 = new DataInputStream(new ByteArrayInputStream(readResource("/data/data.bin")));
         // Each section starts with a signed short count followed by that many entries. For
         // example, a count of 3 fills indices 0 to 2 and leaves the higher indices null.
         short count = dis.readShort();

         for (int i = 0; i < count; i++) {
            levelRows[i] = LevelDecoder.readShortArray(dis, levelRows);
         }

         count = dis2.readShort();

         for (int i = 0; i < count; i++) {
            dataRows[i] = LevelDecoder.readShortArray(dis2, dataRows);
         }

         count = dis2.readShort();

         for (int i = 0; i < count; i++) {
            intTable[i] = LevelDecoder.readIntArray(dis2, intTable);
         }

         count = dis2.readShort();

         for (int i = 0; i < count; i++) {
            intTable3[i] = LevelDecoder.readIntGrid(dis2, intTable3);
         }

         count = dis2.readShort();

         for (int i = 0; i < count; i++) {
            intTable4[i] = LevelDecoder.readIntGrids(dis2, intTable4);
         }

         count = dis2.readShort();

         for (int i = 0; i < count; i++) {
            shortTable3[i] = LevelDecoder.readShortGrid(dis2, shortTable3);
         }

         count = dis2.readShort();

         for (int i = 0; i < count; i++) {
            blockTable4[i] = LevelDecoder.readShortGrids(dis2, blockTable4);
         }

         dis.close();
         dis2.close();
      } catch (Exception ex) {
         // Any failure becomes an unchecked RuntimeException with no message or cause, and loading
         // stops before the counters and persistent values are touched. This includes a resource
         // that readResource could not load and returned as null.
         throw new RuntimeException();
      }

      // The order matters here: defaults are written first, and loadPersistent then overwrites
      // only the keys found in the saved record.
      resetCounters();
      resetPersistent();
      loadPersistent();
   }

   /**
    * Sets the generator state that nextKeyByte advances; each masking or unmasking pass starts
    * from this value.
    */
   private static void setSeed(long seedValue) {
      randomSeed = seedValue;
   }

   /**
    * Returns null instead of throwing when SolonGame.loadResource fails, leaving the caller to
    * handle the missing data.
    */
   private static byte[] readResource(String path) {
      byte[] data = null;

      try {
         data = SolonGame.loadResource(path);
      } catch (Exception ex) {
      }

      return data;
   }

   private static byte[] encodeRecord(Hashtable valueTable) throws IOException {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(baos);
      // The header layout matches parseRecord: version 1, then the seed, both written unmasked.
      dos.writeInt(1);
      // The current time is used as the seed, so identical values encode to different bytes on
      // each save.
      long seed = System.currentTimeMillis();
      dos.writeLong(seed);
      byte[] data;
      // With no table, only the 12-byte header is returned and nothing is masked.
      if (valueTable == null) {
         data = baos.toByteArray();
      } else {
         // Hashtable enumeration order is unspecified, but parseRecord stores entries by key, so
         // the write order does not matter.
         Enumeration enumKeys = valueTable.keys();

         while (enumKeys.hasMoreElements()) {
            String key = (String)enumKeys.nextElement();
            Integer value = (Integer)valueTable.get(key);
            dos.writeUTF(key);
            dos.writeInt(value.intValue());
         }

         data = baos.toByteArray();
         // The generator is reseeded with the header seed only after all entries are written.
         // Masking starts at byte 12, so the version and seed stay readable.
         setSeed(seed);

         for (int i = 12; i < data.length; i++) {
            data[i] ^= nextKeyByte();
         }
      }

      return data;
   }

   public static void initPurchases() {
      try {
         // billingReady becomes true only when all four requests return without throwing. An
         // exception skips the remaining requests and leaves the flag unchanged.
         ValueSlot.request(3);
         ValueSlot.request(2);
         ValueSlot.request(1);
         ValueSlot.request(0);
         billingReady = true;
      } catch (Exception ex) {
      }
   }

   public static void savePersistent() {
      Hashtable myTable1 = null;
      Hashtable myTable2 = null;

      try {
         // Two equal tables are built so that the published table and the encoded table are
         // separate objects. Keys are the persistentNames entries with an "@1" suffix, each
         // holding the persistentValues element at the same index.
         myTable1 = new Hashtable();
         myTable2 = new Hashtable();
         myTable1.put("_getBillHasSawBill@1", new Integer(persistentValues[3]));
         myTable2.put("_getBillHasSawBill@1", new Integer(persistentValues[3]));
         myTable1.put("_rateHasRated@1", new Integer(persistentValues[2]));
         myTable2.put("_rateHasRated@1", new Integer(persistentValues[2]));
         myTable1.put("HasRated@1", new Integer(persistentValues[1]));
         myTable2.put("HasRated@1", new Integer(persistentValues[1]));
         myTable1.put("_LEVEL@1", new Integer(persistentValues[0]));
         myTable2.put("_LEVEL@1", new Integer(persistentValues[0]));
      } catch (Exception ex) {
         // If building the tables fails, nothing is published or written.
         return;
      }

      try {
         // Publishing and writing sit in separate try blocks, so a failure in one still lets the
         // other run, and neither failure is reported.
         SolonGame.valueStore.publish(myTable2);
      } catch (Exception ex) {
      }

      try {
         RecordStore.write("PersistentVariablesRecord", encodeRecord(myTable1));
      } catch (Exception ex) {
      }
   }

   public static void deleteRecord() {
      // After deletion, loadPersistent finds no record and leaves the current values as they are;
      // during loadLevels those are the reset defaults.
      RecordStore.delete("PersistentVariablesRecord");
   }

   private static void resetPersistent() {
      persistentValues[3] = 0;
      persistentValues[2] = 0;
      persistentValues[1] = 0;
      // The value at index 0 (_LEVEL) defaults to 2880, while the other three start at 0.
      persistentValues[0] = 2880;
   }

   private static void loadPersistent() {
      try {
         // A missing record (null) is treated as an empty table, so every value keeps its current
         // default.
         byte[] localData = RecordStore.read("PersistentVariablesRecord");
         Hashtable myTable;
         if (localData != null) {
            myTable = parseRecord(localData);
         } else {
            myTable = new Hashtable();
         }

         if (myTable.containsKey("_getBillHasSawBill@1")) {
            // The stored Integer is unboxed here. A value of another type throws
            // ClassCastException, which the catch below swallows, leaving this key and the later,
            // lower indices at their defaults.
            persistentValues[3] = (Integer)myTable.get("_getBillHasSawBill@1");
         }

         if (myTable.containsKey("_rateHasRated@1")) {
            persistentValues[2] = (Integer)myTable.get("_rateHasRated@1");
         }

         if (myTable.containsKey("HasRated@1")) {
            persistentValues[1] = (Integer)myTable.get("HasRated@1");
         }

         if (myTable.containsKey("_LEVEL@1")) {
            persistentValues[0] = (Integer)myTable.get("_LEVEL@1");
         }
      } catch (Exception ex) {
      }
   }

   private static void resetCounters() {
      // Clears all seven counters; loadLevels calls this after allocating the array.
      counters[6] = 0;
      counters[5] = 0;
      counters[4] = 0;
      counters[3] = 0;
      counters[2] = 0;
      counters[1] = 0;
      counters[0] = 0;
   }

   // Linear congruential step; the top byte of the new state is the mask byte.
   private static final byte nextKeyByte() {
      // The long multiplication and addition wrap modulo 2^64, so the state cycles without raising
      // an exception.
      randomSeed *= 6364136223846793005L;
      randomSeed += 1442695040888963407L;
      // The shift is arithmetic, so a negative state fills the upper bits with ones, and the 255
      // mask keeps only bits 56 to 63. For example, a top byte of 0xAB gives 171, which the byte
      // cast turns into -85.
      return (byte)((int)(randomSeed >> 56 & 255L));
   }

   /**
    * Every SpriteStore slot field stays null until loadLevels assigns it a new store.
    */
   public static SpriteStore slotA;
   public static SpriteStore slotB;
   public static SpriteStore slotC;
   public static SpriteStore slotD;
   public static SpriteStore slotE;
   public static SpriteStore slotF;
   public static SpriteStore slotG;
   public static SpriteStore slotH;
   public static SpriteStore slotI;
   public static SpriteStore slotJ;
   public static SpriteStore slotK;
   public static SpriteStore slotL;
   public static SpriteStore slotM;
   public static SpriteStore slotN;
   public static SpriteStore slotO;
   public static SpriteStore slotP;
   public static SpriteStore slotQ;
   public static SpriteStore slotR;
   public static SpriteStore slotS;
   public static SpriteStore slotT;
   public static SpriteStore slotU;
   public static SpriteStore slotV;
   public static SpriteStore slotW;
   public static SpriteStore slotX;
   public static SpriteStore slotY;
   public static SpriteStore slotZ;
   public static SpriteStore slotAA;
   public static SpriteStore slotAB;
   public static SpriteStore slotAC;
   public static SpriteStore slotAD;
   public static SpriteStore slotAE;
   public static SpriteStore slotAF;
   public static SpriteStore slotAG;
   public static SpriteStore slotAH;
   public static SpriteStore slotAI;
   public static SpriteStore slotAJ;
   public static SpriteStore slotAK;
   public static SpriteStore slotAL;
   public static SpriteStore slotAM;
   public static SpriteStore slotAN;
   public static SpriteStore slotAO;
   public static SpriteStore slotAP;
   public static SpriteStore slotAQ;
   public static SpriteStore slotAR;
   public static SpriteStore slotAS;
   public static SpriteStore slotAT;
   public static SpriteStore slotAU;
   public static SpriteStore slotAV;
   public static SpriteStore slotAW;
   public static SpriteStore slotAX;
   public static SpriteStore slotAY;
   public static SpriteStore slotAZ;
   public static SpriteStore slotBa;
   public static SpriteStore slotBb;
   public static SpriteStore slotBc;
   public static SpriteStore slotBd;
   public static SpriteStore slotBe;
   public static SpriteStore slotBf;
   public static SpriteStore slotBg;
   public static SpriteStore slotBh;
   public static SpriteStore slotBi;
   public static SpriteStore slotBj;
   public static SpriteStore slotBk;
   public static SpriteStore slotBl;
   public static SpriteStore slotBm;
   public static SpriteStore slotBn;
   public static SpriteStore slotBo;
   public static SpriteStore slotBp;
   public static SpriteStore slotBq;
   public static SpriteStore slotBr;
   public static SpriteStore slotBs;
   public static SpriteStore slotBt;
   public static SpriteStore slotBu;
   public static SpriteStore slotBv;
   public static SpriteStore slotBw;
   public static SpriteStore slotBx;
   public static SpriteStore slotBy;
   public static SpriteStore slotBz;
   public static SpriteStore slotDb;
   /**
    * Filled from the last section of data.bin.
    */
   public static short[][][][] blockTable4;
   /**
    * Generator state shared by encodeRecord and parseRecord; each of them reseeds it before use.
    */
   private static long randomSeed = 0L;
   public static SpriteStore slotCa;
   public static SpriteStore slotCb;
   public static SpriteStore slotCc;
   public static SpriteStore slotCd;
   public static SpriteStore slotCe;
   public static SpriteStore slotCf;
   public static SpriteStore slotCg;
   public static SpriteStore slotCh;
   public static SpriteStore slotCi;
   public static SpriteStore slotCj;
   public static SpriteStore slotCk;
   public static SpriteStore slotCl;
   public static SpriteStore slotCm;
   public static SpriteStore slotCn;
   public static SpriteStore slotCo;
   public static SpriteStore slotCp;
   public static SpriteStore slotCq;
   public static SpriteStore slotCr;
   /**
    * counters has seven entries, zeroed by resetCounters. persistentValues has four entries,
    * indexed as in persistentNames and saved by savePersistent.
    */
   public static int[] counters;
   public static int[] persistentValues;
   /**
    * levelRows comes from levels.bin. dataRows through shortTable3 are the first five sections of
    * data.bin, read in this declaration order.
    */
   public static short[][] levelRows;
   public static short[][] dataRows;
   public static int[][] intTable;
   public static int[][][] intTable3;
   public static int[][][][] intTable4;
   public static short[][][] shortTable3;
   public static SpriteStore slotDc;
   public static SpriteStore slotDd;
   public static SpriteStore slotDe;
   public static SpriteStore slotDf;
   public static SpriteStore slotDg;
   public static SpriteStore slotDh;
   public static SpriteStore slotDi;
   public static SpriteStore slotDj;
   public static SpriteStore slotDk;
   public static SpriteStore slotDl;
   public static SpriteStore slotDm;
   public static SpriteStore slotDn;
   public static SpriteStore slotDo;
   public static SpriteStore slotDp;
   public static SpriteStore slotDq;
   public static SpriteStore slotDr;
   public static SpriteStore slotDs;
   public static SpriteStore slotDt;
   public static SpriteStore slotDu;
   public static SpriteStore slotDv;
   public static SpriteStore slotDw;
   public static SpriteStore slotDx;
   public static SpriteStore slotDy;
   public static SpriteStore slotDz;
   public static Sequence sequence = null;
   /** The object being handled, its parent, and the group member being walked (see ScheduleManager). */
   public static int currentId = 0;
   public static int parentId = 0;
   public static int memberId = 0;
   public static Level activeHandler = null;
   public static Sequence currentSequence = null;
   private static int reservedValue = 0;
   public static int firstValue = 0;
   public static int secondValue = 0;
   public static int thirdValue = 0;
   public static int fourthValue = 0;
   public static Controller activeController = null;
   private static Controller spareController = null;
   /**
    * Entry i names persistentValues[i], so the index order here must match the keys used when
    * saving and loading.
    */
   public static final String[] persistentNames = new String[]{"_LEVEL", "HasRated", "_rateHasRated", "_getBillHasSawBill"};
   /**
    * Set only by initPurchases, after all four requests have returned.
    */
   public static boolean billingReady = false;
}
