/*
 * Bridge module named history that lets web and Weex pages drive the container's navigation: back
 * steps back inside the container, or at its first page notifies the finish listener, and does
 * nothing when no listener is set.
 */
package com.cyvonex.libs.hyper.module;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.cyvonex.libs.hyper.FinishListener;
import com.cyvonex.libs.hyper.HyperContainer;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Param;

@com.cyvonex.libs.hyper.Module(
  forWebView = true,
  forWeex = true,
  name = "history"
)
@Keep
public class History extends HyperModule {
  public History() {
  }

  @JSMethod
  public void back() {
    HyperContainer hyperContainer = this.getHyperContainer();
    if(hyperContainer.canGoBack()) {
      hyperContainer.goBack();
    } else {
      FinishListener listener = hyperContainer.getFinishListener();
      if(listener != null) {
        listener.onFinish();
      }
    }

  }

  @JSMethod
  public void go(@Param("index") int index) {
    String tag = HyperEngine.TAG;
  }
}
