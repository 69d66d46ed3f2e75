/*
 * Declares operations on card tokens that return through a continuation: batch insert, reading all
 * or only active tokens, and deleting all tokens or one by id.
 */
package app.dao;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.VirtualCardToken;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface VirtualCardTokenDao {
   Object insertTokens(List<VirtualCardToken> tokens, Continuation<? super Unit> continuation);

   Object getTokens(ContinuationImpl continuation);

   Object getActiveTokens(ContinuationImpl continuation);

   Object deleteAllTokens(Continuation<? super Unit> continuation);

   Object deleteTokenById(int id, ContinuationImpl continuation);
}
