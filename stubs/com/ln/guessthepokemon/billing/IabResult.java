package com.ln.guessthepokemon.billing;

/** Stand-in for the store's billing result: whether the request went through. */
public class IabResult {
	boolean success;

	public IabResult(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}
}
