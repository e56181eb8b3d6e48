/*
 * Keeps the entered number grouped 3-4-4 with single spaces, on top of the clear-icon behavior it
 * inherits. onTextChanged works out where the caret should land. When the text no longer fits the
 * grouping pattern, afterTextChanged strips the spaces, inserts them again and applies that caret
 * position. The setText call in afterTextChanged runs the watcher again, but the rebuilt text
 * matches the pattern, so that nested pass returns without changing anything. getPhoneNumber
 * returns the text without spaces.
 */
package cn.com.cyvonex.vkloginui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @desc 自动格式化的带删除功能的编辑框
 */
public class NewPhoneEditText extends NewClearEditText {

    /**
     * Matches either 1 to 3 non-space characters, or a group of 3 and then groups of 4, each
     * followed by one space, ending in a group of 1 to 4; "138 0013 8000" matches, "13800" and
     * "138 00 13" do not.
     */
    private static final String REGEX_PHONENO = "^[^ ]{1,3}|([^ ]{3}\\s)([^ ]{4}\\s)*([^ ]{1,4})$";

    private static final String EMPTY_SPACE="";
    private static final String BLANK_SPACE=" ";

    /**
     * Caret index worked out in onTextChanged and applied in afterTextChanged.
     */
    private int selection;

    public NewPhoneEditText(Context context) {
        super(context);
        init();
    }

    public NewPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewPhoneEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
        setSingleLine();
        this.addTextChangedListener(this);
    }


    public String getPhoneNumber() {
        String text = getText().toString();
        if (text != null) {
           return  text.replaceAll(" ","");
        }
        return "";
    }

    /**
     * 计算需要插入的空格数
     */
    private int calculateBlankSpaceCount(String s) {
        if (s == null) {
            return 0;
        }
        // A space follows the first 3 characters and then every 4, which comes to length/4 spaces:
        // 3 gives 0, 4 gives 1 ("138 0"), 11 gives 2.
        return s.length() / 4;
    }

    /**
     * 判定是否已按 3-4-4 的格式用空格分隔
     */
    private boolean isMatchPhone(String phone) {

        Pattern p = Pattern.compile(REGEX_PHONENO);
        Matcher m = p.matcher(phone);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 清除空格
     */
    private String wipeSpaces(String str) {
        if (str == null){
            return null;
        }
        return str.replaceAll(BLANK_SPACE, EMPTY_SPACE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        super.beforeTextChanged(s, start, count, after);

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        super.onTextChanged(s, start, before, count);

        String string = s.toString();
        if(!isMatchPhone(string)){
            // The prefix ends where the edit ends, so the caret lands just after typed text or at
            // a deletion point. Deleting the first space of "138 0013 8000" gives start 3, count 0
            // and prefix "138", so selection is 3 + 0 = 3.
            string = string.substring(0, start + count);
            String substring = wipeSpaces(string);
            selection = substring.length()+calculateBlankSpaceCount(substring);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String replaceAll = s.toString();
        // Empty text is left as it is.
        if (TextUtils.isEmpty(replaceAll)){
            return;
        }
        // Text that is already formatted returns here, which also ends the nested pass caused by
        // setText below.
        if (isMatchPhone(replaceAll)){
            return;
        }
        replaceAll = wipeSpaces(replaceAll);
        StringBuilder sb = new StringBuilder(replaceAll);
        int totalCount = calculateBlankSpaceCount(replaceAll);//获取需要加几空格
        for (int i=1;i<=totalCount ;i++){
            // Insert positions i*5-2 are 3, 8 and 13; each insert shifts later ones by one, so
            // spaces land after characters 3, 7 and 11 of the stripped text, and "13800138000"
            // becomes "138 0013 8000".
            sb.insert(i*5-2," ");
        }
        setText(sb.toString());
        // The nested onTextChanged from setText sees matching text and leaves selection untouched,
        // so the value from the user's own edit is applied.
        setSelection(selection);
    }

    public void setUserPhoneSelection(){
        if (null != getText()) {
            setSelection(getText().toString().length());
        }
    }
}
