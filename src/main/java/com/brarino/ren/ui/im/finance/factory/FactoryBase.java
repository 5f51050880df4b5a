/*
 * Empty abstract generic base that HandlerFactory extends as a raw type.
 */
package com.brarino.ren.ui.im.finance.factory;

public abstract class FactoryBase<T> {
}
