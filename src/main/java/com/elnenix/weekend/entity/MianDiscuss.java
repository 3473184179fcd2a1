package com.elnenix.weekend.entity;

/**
 * Placeholder row of the discuss list; it carries no data.
 */
public class MianDiscuss {
}
