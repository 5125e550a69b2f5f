package com.ln.guessthepokemon.billing;

/** Stand-in for a purchase the store reports; this stand-in's store never reports one. */
public class Purchase {
}
