package org.litepal.crud;

/**
 * Stand-in for LitePal's base class of stored models: empty, since nothing calls its members.
 */
public class LitePalSupport {
}
