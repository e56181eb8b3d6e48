package com.cyvonex.app.uicomponents.laststudy;

/**
 * What a last-study request adds to its state (LastStudy$LastStudyCallback).
 */
public class StudyAddInfo {
}
