/*
 * An empty abstract base type for view models.
 */
package com.quadaren.hemaapp.base;

public abstract class BaseViewModel {
}
