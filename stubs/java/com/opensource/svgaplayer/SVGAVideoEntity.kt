/*
 * Stand-in for the SVGA player (not served by the registry): a decoded animation. The stand-in's
 * parser decodes none, so none is ever made.
 */
package com.opensource.svgaplayer

class SVGAVideoEntity
