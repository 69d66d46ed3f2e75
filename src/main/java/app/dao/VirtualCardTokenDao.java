package app.dao;

import java.util.List;

import ae.c_2;

import app.model.VirtualCardToken;

import ud.h_2;

import yd.d_2;

/**
 * Suspending access to stored QR tokens. Every method returns its result through the continuation.
 */
public interface VirtualCardTokenDao {
   Object insertTokens(List<VirtualCardToken> tokens, d_2<? super h_2> continuation);

   Object getTokens(c_2 continuation);

   Object getActiveTokens(c_2 continuation);

   Object deleteAllTokens(d_2<? super h_2> continuation);

   Object deleteTokenById(int id, c_2 continuation);
}
