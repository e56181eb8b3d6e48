package com.cyvonex.libraryeva.model;

/**
 * What the reference text is; its value is the evalMode the ISCP server is told.
 */
public enum RefTextType {
    en_word(1),
    en_sentence(2),
    en_chapter(3),
    cn_word(4),
    cn_sentence(5),
    cn_chapter(6),
    ai_talk(7);

    private final int value;

    RefTextType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
