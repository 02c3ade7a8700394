package com.valdebex.nofriends.entity;

/**
 * Reply of an ApiService endpoint, parsed by Gson; no caller reads its fields yet.
 */
public class Loginentity {
}
