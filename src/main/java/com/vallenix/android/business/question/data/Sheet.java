/*
 * Holds the integer type codes for sheets as public constants, plus a list of card items for a
 * sheet's children; beyond that the class has only a no-argument constructor. The codes are bare
 * ints rather than an enum, so any int can be passed where a sheet type is expected and nothing
 * here checks it against this list. Some values repeat: PAPER_SHEET and SHEET_TYPE_SHENLUN_PAPER
 * are both 1, KEYPOINT_SHEET and SHEET_TYPE_SHENLUN_PIAN_DUAN are both 3, and MINI_MKDS_SHEET and
 * SHEET_TYPE_SHENLUN_MINI_JAM are both 25, so the number alone cannot tell those pairs apart.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.business.question.data.report.BaseCardItem;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * The only instance state is the children list; everything else is static constants shared by all
 * instances.
 */
public class Sheet extends BaseData implements Cloneable {

    /**
     * Value 22 sits between SECRET_PAPER_SHEET (21) and PK_SHEET (23), so these three form a
     * consecutive run.
     */
    public static final int TYPE_SMALL_CLASS = 22;
    /**
     * PAPER_SHEET starts a run of codes 1 to 4 that continues with TEMPLATE_SHEET, KEYPOINT_SHEET
     * and ERROR_SHEET below.
     */
    public static final int PAPER_SHEET = 1;
    // int同上，定义子类型
    public static final int SHEET_TYPE_SHENLUN_PAPER = 1;
    /**
     * Shares the value 3 with KEYPOINT_SHEET two lines down, so a Java switch on the type cannot
     * list both as case labels, and an == test against either constant also matches the other.
     */
    public static final int SHEET_TYPE_SHENLUN_PIAN_DUAN = 3;
    /**
     * Code 2 fills the gap between PAPER_SHEET (1) and KEYPOINT_SHEET (3).
     */
    public static final int TEMPLATE_SHEET = 2;
    public static final int KEYPOINT_SHEET = 3;
    /**
     * Code 4 closes the 1 to 4 run.
     */
    public static final int ERROR_SHEET = 4;
    public static final int SECRET_PAPER_SHEET = 21;
    public static final int PK_SHEET = 23;
    /**
     * Codes 51, 52 and 53 form a separate consecutive block for the three SPRINT variants.
     */
    public static final int SPRINT_PAPER_SHEET = 51;
    public static final int SPRINT_KEYPOINT_SHEET = 52;
    public static final int SPRINT_PAPER_PRACTICE_SHEET = 53;
    /**
     * Same value as SHEET_TYPE_SHENLUN_MINI_JAM declared further down, so code that receives 25
     * cannot tell which of the two names was meant.
     */
    public static final int MINI_MKDS_SHEET = 25;
    /**
     * 1001 and 1002 lie far above every other code in this class (the next highest is 252), so any
     * range check written over the smaller codes leaves these two out.
     */
    public static final int SHEET_MKDS = 1001;
    public static final int SHEET_MKDS_GUFEN = 1002;
    /**
     * Code 20 sits just below SECRET_PAPER_SHEET at 21.
     */
    public static final int TYPE_HOMEWORK = 20;
    public static final int TYPE_RELATED_EXERCISE = 64; // 关联练习，一般和专题元素相关
    /**
     * Codes 31, 32 and 33 are consecutive for the three EXPORT kinds: error, collect and note.
     */
    public static final int ERROR_EXPORT_SHEET = 31;
    public static final int COLLECT_EXPORT_SHEET = 32;
    public static final int NOTE_EXPORT_SHEET = 33;
    /**
     * 91 and 92 pair the single and MULTI KEYPOINT member exercise codes.
     */
    public static final int TYPE_MEMBER_EXERCISE_KEYPOINT = 91;
    public static final int TYPE_MEMBER_EXERCISE_MULTI_KEYPOINT = 92;
    /**
     * 93 and 94 are the QUICK and PAPER variants; their LIMIT_TIME counterparts further down are
     * 100 and 101.
     */
    public static final int SHEET_TYPE_XINGCE_VIP_LECTURE_QUICK = 93;
    public static final int SHEET_TYPE_XINGCE_VIP_LECTURE_PAPER = 94;
    /**
     * With 96 to 98 below, this makes 95 to 98 a run of four consecutive MANUAL codes.
     */
    public static final int SHEET_TYPE_SHENLUN_MANUAL_SINGLE_QUESTION = 95;

    public static final int SHEET_TYPE_SHENLUN_MANUAL_PIAN_DUAN_SINGLE = 96;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_PIAN_DUAN = 97;
    public static final int SHEET_TYPE_SHENLUN_MANUAL_PAPER = 98;
    /**
     * 100 and 101 mirror 93 and 94 for the LIMIT_TIME case; the MANUAL LIMIT_TIME codes then
     * continue at 102 to 105.
     */
    public static final int SHEET_TYPE_XINGCE_VIP_LECTURE_LIMIT_TIME_QUICK = 100;
    public static final int SHEET_TYPE_XINGCE_VIP_LECTURE_LIMIT_TIME_PAPER = 101;
    /**
     * 大模考-申论单题-限时
     */
    public static final int SHEET_TYPE_SHENLUN_MANUAL_LIMIT_TIME_SINGLE_QUESTION = 102;
    /**
     * 大模考-申论片段-片段统做
     */
    public static final int SHEET_TYPE_SHENLUN_MANUAL_LIMIT_TIME_PIAN_DUAN_SINGLE = 103;
    /**
     * 大模考-申论片段-片段套做
     */
    public static final int SHEET_TYPE_SHENLUN_MANUAL_LIMIT_TIME_PIAN_DUAN = 104;

    /**
     * 大模考-申论作文
     */
    public static final int SHEET_TYPE_SHENLUN_MANUAL_LIMIT_TIME_PAPER = 105;
    /**
     * 会员课 -申论-随堂练习 -申论单题未答
     */
    public static final int SHEET_TYPE_SHENLUN_SMART_SINGLE_QUESTION = 106;
    /**
     * 会员课 -申论 随堂练习 -片段套做 -片段统做
     */
    public static final int SHEET_TYPE_SHENLUN_SMART_PIAN_DUAN_SINGLE = 107;
    /**
     * 会员课 -申论 随堂练习 -片段套做 -做套卷，包括:蓝本套+套卷，片段套+单题练习
     */
    public static final int SHEET_TYPE_SHENLUN_SMART_PIAN_DUAN = 108;
    /**
     * 会员课 -申论-随堂练习-作文
     */
    public static final int SHEET_TYPE_SHENLUN_SMART_PAPER = 109;
    /**
     * 会员课 -申论-限时做题-本套-单题
     */
    public static final int SHEET_TYPE_SHENLUN_SMART_LIMIT_TIME_SINGLE_QUESTION = 110;
    /**
     * 会员课 -申论 限时做题-做片段:包括：蓝本套+套卷，片段套+单题练习
     */
    public static final int SHEET_TYPE_SHENLUN_SMART_LIMIT_TIME_PIAN_DUAN_SINGLE = 111;
    /**
     * 会员课 -申论-限时做题-本套-片段统做
     */
    public static final int SHEET_TYPE_SHENLUN_SMART_LIMIT_TIME_PIAN_DUAN = 112;
    /**
     * 会员课 -申论-限时做题-本套-片段套做
     */
    public static final int SHEET_TYPE_SHENLUN_SMART_LIMIT_TIME_PAPER = 113;
    /**
     * 申论系统练习-智能专项-试卷-子题
     */
    public static final int SHEET_TYPE_SYSTEM_SHENLUN_PAPER_EXERCISE = 126;
    /**
     * 申论系统练习-智能专项-试卷-限时
     */
    public static final int SHEET_TYPE_SYSTEM_SHENLUN_PAPER_LIMIT_TIME_EXERCISE = 129;
    /**
     * 申论系统练习-智能专项-单题子题
     */
    public static final int SHEET_TYPE_SYSTEM_SHENLUN_MULTIPLE_QUESTION_EXERCISE = 125;
    /**
     * 申论系统练习-智能专项-单题子题限时
     */
    public static final int SHEET_TYPE_SYSTEM_SHENLUN_MULTIPLE_QUESTION_LIMIT_TIME_EXERCISE = 128;
    /**
     * 申论系统推送-智能专项系统推送
     */
    public static final int SHEET_TYPE_SYSTEM_PUSH_EXERCISE = 123;
    /**
     * 申论系统推送-智能专项系统推送限时
     */
    public static final int SHEET_TYPE_SYSTEM_PUSH_LIMIT_TIME_EXERCISE = 122;
    /**
     * 申论系统拼大脑推送-智能专项拼大脑推送-单题
     */
    public static final int SHEET_TYPE_SYSTEM_PDPG_EXERCISE = 124;
    /**
     * 申论系统拼大脑推送-智能专项拼大脑推送-限时单题
     */
    public static final int SHEET_TYPE_SYSTEM_PDPG_LIMIT_TIME_EXERCISE = 127;

    /**
     * 每日联报 刷题班例题（做题）
     */
    public static final int SHEET_TYPE_SHUATIBAN = 116;
    /**
     * 直播课 最后一课字习
     */
    public static final int SHEET_TYPE_ZIXI = 115;
    /**
     * 迷你模考
     */
    public static final int SHEET_TYPE_SHENLUN_MINI_JAM = 25;

    /**
     * 面授预习单题未答
     */
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_HOMEWORK_SINGLE_QUESTION = 131;
    /**
     * 面授预习-片段统做
     */
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_HOMEWORK_PIAN_DUAN = 133;
    /**
     * 面授预习-作文
     */
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_HOMEWORK_PAPER = 132;
    /**
     * 面授预习-限时做题-本套-单题
     */
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_LIMIT_TIME_HOMEWORK_SINGLE_QUESTION = 134;
    /**
     * 面授预习-限时做题-片段统做
     */
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_LIMIT_TIME_HOMEWORK_PIAN_DUAN = 136;
    /**
     * 面授预习-限时做题-作文
     */
    public static final int SHEET_TYPE_SHENLUN_PRIME_SMART_LIMIT_TIME_HOMEWORK_PAPER = 135;
    /**
     * 面授预习问题-智能作答-作文
     */
    public static final int SHEET_TYPE_SHENLUN_PRIME_MANUAL_DAZUOWEN = 137;
    /**
     * 面授预习问题-智能作答-蓝本套，试卷
     */
    public static final int SHEET_TYPE_SHENLUN_PRIME_MANUAL_PAPER = 138;
    /**
     * 面授预习问题智能作答-单题
     */
    public static final int SHEET_TYPE_SHENLUN_PRIME_MANUAL_SINGLE_QUESTION = 130;
    /**
     * 预习随堂
     */
    public static final int SHEET_TYPE_PRIME_TRAIN = 139;

    /**
     * 申论听课随堂单题智能作答
     */
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_SINGLE = 140;
    /**
     * 申论听课随堂试卷智能作答
     */
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_PAPER = 141;
    /**
     * 申论听课随堂片段智能作答
     */
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_PIANDUAN = 142;
    /**
     * 申论听课随堂单题限时
     */
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_SINGLE_TIME_LIMIT = 143;
    /**
     * 申论听课随堂试卷限时
     */
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_PAPER_TIME_LIMIT = 144;
    /**
     * 常规班听课随堂_申论_片段（限时）
     */
    public static final int SHEET_TYPE_LECTURE_EXERCISE_SHENLUN_PIANDUAN_TIME_LIMIT = 145;
    /**
     * 常规班听课随堂_行测_专项（智能专项）
     */
    public static final int SHEET_TYPE_LECTURE_EXERCISE_XINGCE_EXERCISE = 146;
    /**
     * 常规班听课随堂_行测_试卷（智能能力试卷）
     */
    public static final int SHEET_TYPE_LECTURE_EXERCISE_XINGCE_PAPER = 147;
    /**
     * 常规班听课随堂_行测_专项（智能专项）限时
     */
    public static final int SHEET_TYPE_LECTURE_EXERCISE_XINGCE_EXERCISE_TIME_LIMIT = 148;
    /**
     * 常规班听课随堂_行测_试卷（智能能力试卷）限时
     */
    public static final int SHEET_TYPE_LECTURE_EXERCISE_XINGCE_PAPER_TIME_LIMIT = 149;
    /**
     * 首页新人指南
     */
    public static final int SHEET_TYPE_HOME_NEW_USER_GUIDE = 150;

    /**
     * ecosphere 记忆模式
     */
    public static final int SHEET_TYPE_RECITE_MODE = 151;

    /**
     * 政治随堂考场（随堂打卡点、闯关）
     */
    public static final int SHEET_TYPE_POLITIC_PUNCH_CLOCK_EXERCISE = 152;

    /**
     * ecosphere 手绘训练
     */
    public static final int SHEET_TYPE_SKETCH_EXERCISE = 170;

    /**
     * ecosphere 连线公式
     */
    public static final int SHEET_TYPE_LINKUP_EXERCISE = 173;

    /**
     * 关键词写作练习
     */
    public static final int SHEET_TYPE_KEY_WORD_WRITING_EXERCISE = 172;
    /**
     * 题库练习 关键词写作练习
     */
    public static final int SHEET_TYPE_TIKU_KEY_WORD_WRITING_EXERCISE = 176;

    /**
     * 面试练习 结构化
     */
    public static final int SHEET_TYPE_INTERVIEW_EXAMINE_EXERCISE = 177;
    /**
     * 快速计算
     */
    public static final int SHEET_TYPE_SPEED_CALCULATION = 230;
    /**
     * 中小学行测基础练习-找规律图形
     */
    public static final int SHEET_TYPE_BASIC_PRACTICE_FIND_NUMBER = 231;
    /**
     * 中小学行测基础练习-成语填空
     */
    public static final int SHEET_TYPE_BASIC_PRACTICE_CHNEGYU = 232;

    /**
     * 中小学行测基础练习-汉字词语填空
     */
    public static final int SHEET_TYPE_BASIC_PRACTICE_WORD = 233;
    /**
     * 中小学行测基础练习-几何形体
     */
    public static final int SHEET_TYPE_BASIC_PRACTICE_JQXR = 234;

    /**
     * 公考每日一练(申论)
     */
    public static final int SHEET_TYPE_ZJMATERIAL = 207;
    /**
     * 公考每日一练(申论)
     */
    public static final int SHEET_TYPE_SHENLUN_OBJECTIVE = 201;
    /**
     * 公考每日一练(申论), 智能精讲
     */
    public static final int SHEET_TYPE_SHENLUN_ARTICLE_TRAINING_SMART = 202;
    /**
     * 公考升级练习
     */
    public static final int SHEET_TYPE_ZJBARRIER = 204;
    /**
     * AI老师-每日一题
     */
    public static final int SHEET_TYPE_AI_TEACHER_DAILY_HONE = 252;
    /**
     * 申论 标准化写作
     */
    public static final int SHEET_TYPE_SHENLUN_STANDARD_WORD = 250;
    /**
     * 申论 标准化写作挑战
     */
    public static final int SHEET_TYPE_SHENLUN_STANDARD_WORD_CHALLENGE = 251;

    /**
     * Code 210 stands apart from the 201 to 207 daily-practice codes above.
     */
    public static final int SHEET_TYPE_SHENLUN_OFFLINE = 210;
    /**
     * The MKJX codes come in pairs where each JAM value is one less than its NORMAL value: 164/165
     * for single question, 166/167 for paper and 168/169 for PIANDUAN.
     */
    public static final int SHEET_TYPE_MKJX_NORMAL_SINGLE_QUESTION_EXERCISE = 165;
    public static final int SHEET_TYPE_MKJX_JAM_SINGLE_QUESTION_EXERCISE = 164;
    public static final int SHEET_TYPE_MKJX_NORMAL_PAPER_EXERCISE = 167;
    public static final int SHEET_TYPE_MKJX_JAM_PAPER_EXERCISE = 166;
    public static final int SHEET_TYPE_MKJX_NORMAL_PIANDUAN_EXERCISE = 169;
    public static final int SHEET_TYPE_MKJX_JAM_PIANDUAN_EXERCISE = 168;
    /**
     * 163 sits just below the MKJX pairs, so 163 to 169 form one consecutive block.
     */
    public static final int SHEET_TYPE_JAM_RESIT_PAPER_EXERCISE = 163;

    /**
     * Code 26 follows MINI_MKDS_SHEET at 25.
     */
    public static final int SHEET_TYPE_SHENLUN_SINGLE_QUESTION = 26;

    /**
     * Code 30 sits just below the EXPORT codes 31 to 33.
     */
    public static final int SHEET_TYPE_SHENLUN_CAMP_SINGLE_QUESTION = 30;

    /**
     * 63 is next to TYPE_RELATED_EXERCISE at 64.
     */
    public static final int RECOMMEND_BY_ERROR = 63;

    /**
     * 117 follows SHEET_TYPE_ZIXI (115) and SHEET_TYPE_SHUATIBAN (116).
     */
    public static final int SHEET_TYPE_JAM_ANALYSIS_QUESTION = 117;

    /**
     * 69 to 78 are consecutive ONE2ONE SHENLUN codes, with BEFORE and AFTER variants side by side,
     * for example 70/71 for PIAN_DUAN and 72/73 for QUESTION.
     */
    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_PAPER = 69;

    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_PIAN_DUAN_BEFORE = 70;

    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_PIAN_DUAN_AFTER = 71;

    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_QUESTION_BEFORE = 72;

    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_QUESTION_AFTER = 73;

    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_PIAN_DUAN_BEFORE_SINGLE = 74;

    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_PIAN_DUAN_AFTER_SINGLE = 75;

    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_LECTURE_SINGLE_QUESTION = 76;

    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_LECTURE_PIAN_DUAN = 77;

    public static final int SHEET_TYPE_SHENLUN_ONE2ONE_LECTURE_PIAN_DUAN_SINGLE = 78;
    
    /**
     * 79 and 80 continue the ONE2ONE run with the two XINGCE entries.
     */
    public static final int SHEET_TYPE_XINGCE_ONE2ONE_EVALUATION_EXERCISE = 79;

    public static final int SHEET_TYPE_XINGCE_ONE2ONE_BASIC_EXERCISE = 80;

    /**
     * 父Sheet类型的成员变量，就是具体题目的值
     */
    public List<BaseCardItem> children;

    /**
     * Leaves children null; any caller that iterates it must assign a list first.
     */
    public Sheet() {
    }
}
