/*
 * Holds the running quiz score in one static field that the question screens read and raise.
 */
package com.example.guemes;

public class Globales {
    public static int puntos = 0;
}
