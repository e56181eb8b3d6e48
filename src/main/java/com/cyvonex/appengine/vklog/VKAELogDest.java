/*
 * Log destinations as bit flags. The four single destinations use bits 1, 2, 4 and 8, and each
 * combined constant ORs them together. A logger tests its own bit with a bitwise AND. For example,
 * DEST_CFA is 1|2|8 = 11, and 11 & 8 is non-zero, so the APM logger accepts it.
 */
package com.cyvonex.appengine.vklog;

public enum VKAELogDest {

    DEST_C(1),  //控制台
    DEST_F(1 << 1),  //文件
    DEST_S(1 << 2),  //神策
    DEST_A(1 << 3),  //APM

    DEST_CF(DEST_C.getValue() | DEST_F.getValue()),    //控制台+文件
    DEST_CS(DEST_C.getValue() | DEST_S.getValue()),    //控制台+神策
    DEST_CA(DEST_C.getValue() | DEST_A.getValue()),    //控制台+APM
    DEST_FS(DEST_F.getValue() | DEST_S.getValue()),    //文件+神策
    DEST_FA(DEST_F.getValue() | DEST_A.getValue()),    //文件+APM
    DEST_SA(DEST_S.getValue() | DEST_A.getValue()),    //神策+APM


    DEST_CFS(DEST_C.getValue() | DEST_F.getValue() | DEST_S.getValue()),    //控制台+文件+神策
    DEST_CFA(DEST_F.getValue() | DEST_A.getValue() | DEST_C.getValue()),    //文件+APM+控制台
    DEST_CAS(DEST_C.getValue() | DEST_A.getValue() | DEST_S.getValue()),    //控制台+APM+神策
    DEST_FSA(DEST_F.getValue() | DEST_A.getValue() | DEST_S.getValue()),    //文件+APM+神策

    DEST_CSFA(DEST_C.getValue() | DEST_F.getValue() | DEST_S.getValue() | DEST_A.getValue());   //控制台+文件+神策+APM

    private int value;

    VKAELogDest(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

}
