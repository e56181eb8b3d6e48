/*
 * Callback that receives a state code and StudyAddInfo when a request finishes.
 */
package com.cyvonex.app.uicomponents.laststudy;

public interface LastStudy$LastStudyCallback {
  void onRequestOver(int state, StudyAddInfo addInfo);
}
