/*
 * Marks the root of this app's Hilt component tree; it has no members.
 */
package com.velvavo.supershield;

public final class App_ComponentTreeDeps {
}
