// Makes the question database that the app ships (src/main/assets/gongwuyuan.db):
//   rm -f src/main/assets/gongwuyuan.db && java tools/QuestionDb.java | sqlite3 src/main/assets/gongwuyuan.db
// It prints SQL: Room's schema of GongWuYuanXingCeEntity and GongWuYuanShiZhengEntity, then
// generated questions whose question, options, answer and explanation are stored as decrypt()
// reads them: Base64 of AES/ECB/PKCS5 with the MD5 of the key the app passes.
import java.security.MessageDigest;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * main must run first: it sets up the cipher that enc, and so row, uses, then prints the whole
 * script at once.
 */
public class QuestionDb {
    /**
     * Both tables share this layout; question_id is the primary key, so ids must not repeat within
     * a table.
     */
    static final String COLUMNS = "(`question_id` INTEGER NOT NULL, `typename` TEXT NOT NULL, `question` TEXT NOT NULL, "
            + "`options` TEXT NOT NULL, `answer` TEXT NOT NULL, `explanation` TEXT NOT NULL, `catalog1` TEXT NOT NULL, "
            + "`catalog2` TEXT NOT NULL, `catalog3` TEXT NOT NULL, `keep` INTEGER NOT NULL, `wrong` INTEGER NOT NULL, "
            + "`answer_time` TEXT NOT NULL, PRIMARY KEY(`question_id`))";
    // catalog1 / catalog2 / catalog3 ("" where a catalog2 has none): one bank each
    static final String[] XING_CE = {
        "常识判断/政治常识/", "常识判断/法律常识/", "常识判断/经济常识/", "常识判断/科技常识/",
        "言语理解与表达/片段阅读/中心理解", "言语理解与表达/片段阅读/细节判断", "言语理解与表达/逻辑填空/实词辨析",
        "言语理解与表达/逻辑填空/成语辨析", "言语理解与表达/语句表达/",
        "数量关系/数学运算/行程问题", "数量关系/数学运算/工程问题", "数量关系/数学运算/利润问题", "数量关系/数字推理/",
        "判断推理/图形推理/", "判断推理/定义判断/", "判断推理/类比推理/", "判断推理/逻辑判断/翻译推理", "判断推理/逻辑判断/真假推理",
        "资料分析/增长率/", "资料分析/比重/", "资料分析/平均数/",
    };
    static final String[] SHI_ZHENG = {"2026年1月时政", "2026年2月时政", "2026年3月时政"};
    static final int XING_CE_ROWS = 7000;
    static Cipher cipher;

    public static void main(String[] args) throws Exception {
        // MD5 yields 16 bytes, so the key is AES-128.
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest("YOUR_QUESTION_KEY".getBytes("UTF-8")), "AES"));
        // Room compares user_version with the database version the app declares; BEGIN and COMMIT
        // apply all inserts as one transaction.
        StringBuilder sql = new StringBuilder("PRAGMA user_version=1;\nBEGIN;\n");
        sql.append("CREATE TABLE `table_xingce` ").append(COLUMNS).append(";\n");
        sql.append("CREATE TABLE `table_shizheng` ").append(COLUMNS).append(";\n");
        int id = 1;
        for (int bank = 0; bank < XING_CE.length; bank++) {
            // 7000 / 21 = 333 with remainder 7, so the first seven banks get 334 rows and the rest
            // 333, which totals 7000.
            int rows = XING_CE_ROWS / XING_CE.length + (bank < XING_CE_ROWS % XING_CE.length ? 1 : 0);
            // The limit -1 keeps the trailing empty part, so the first bank splits into three
            // items with catalog3 empty; without it, row would index past a two-item array.
            for (int i = 0; i < rows; i++, id++) sql.append(row("table_xingce", id, XING_CE[bank].split("/", -1), "2026"));
        }
        // set aside: answer_time '0' keeps them out of getAllData
        for (int i = 0; i < 4; i++, id++) sql.append(row("table_xingce", id, XING_CE[0].split("/", -1), "0"));
        // table_shizheng has its own key space: 3 months × 20 rows give ids 1 to 60.
        id = 1;
        for (String month : SHI_ZHENG)
            for (int i = 0; i < 20; i++, id++) sql.append(row("table_shizheng", id, new String[]{month, "", ""}, "2026"));
        System.out.print(sql.append("COMMIT;\n"));
    }

    static String row(String table, int id, String[] catalog, String answerTime) throws Exception {
        String[] types = {"单选题", "多选题", "判断题"};
        // id 3 gives 单选题, id 4 gives 多选题 and id 5 gives 判断题.
        String type = types[id % 3];
        // Shizheng rows have an empty catalog2, so where repeats catalog1.
        String where = catalog[0] + "·" + (catalog[1].isEmpty() ? catalog[0] : catalog[1]);
        String question = "<p>【" + where + "】第" + id + "题：关于本题所述内容，下列说法" + (type.equals("判断题") ? "是否正确？" : "正确的是？") + "</p>";
        String options = "", answer;
        if (type.equals("判断题")) {
            answer = id % 2 == 0 ? "对" : "错";
        } else {
            for (char c = 'A'; c <= 'D'; c++) options += "<p>第" + id + "题的选项" + c + "</p>";
            // Single choice takes the letter at id % 4 (id 6 gives C); multiple choice picks a
            // combination (id 4 gives AB).
            answer = type.equals("单选题") ? "ABCD".substring(id % 4, id % 4 + 1) : new String[]{"AB", "AC", "BCD", "ABD"}[id % 4];
        }
        // Every fifth id, such as 10, gets no explanation; enc keeps it an empty string.
        String explanation = id % 5 == 0 ? "" : "<p>本题考查" + where + "，正确答案为" + answer + "。</p>";
        return "INSERT INTO " + table + " VALUES(" + id + ",'" + type + "','" + enc(question) + "','" + enc(options) + "','"
                + enc(answer) + "','" + enc(explanation) + "','" + catalog[0] + "','" + catalog[1] + "','" + catalog[2]
                + "',0,0,'" + answerTime + "');\n";
    }

    static String enc(String text) throws Exception {
        // doFinal resets the cipher to its initialized state, so one cipher serves every field.
        return text.isEmpty() ? "" : Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes("UTF-8")));
    }
}
