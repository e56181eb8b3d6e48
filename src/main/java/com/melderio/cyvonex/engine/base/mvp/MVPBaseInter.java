package com.melderio.cyvonex.engine.base.mvp;

/**
 * A view of the MVP bases: what a presenter holds (weakly) and talks to.
 */
public interface MVPBaseInter {
}
