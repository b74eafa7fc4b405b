/*
 * Declares an empty final class with no members of its own.
 */
package com.vungle.sdet.test;

public final class TestApp_ComponentTreeDeps {
}
