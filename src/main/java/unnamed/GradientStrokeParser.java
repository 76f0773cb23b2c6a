/*
 * Parses a Lottie gradient-stroke shape from JSON into a GradientStroke. A single pass over the
 * object's keys fills local variables; each key is matched by its index in SHAPE_KEYS, and unknown
 * keys are skipped. The nested gradient object and the dash entries are read with POSITION_KEYS
 * and ENTRY_KEYS. Values that never appear stay null or default, except 'o', which falls back to a
 * constant 100.
 */
package unnamed;

import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GradientStrokeParser {
   /**
    * The case numbers in the switches below are indexes into these lists, so reordering a list
    * changes which branch handles each key: index 0 is 'nm', index 11 is 'd'.
    */
   public static final JsonReader.Options SHAPE_KEYS = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
   public static final JsonReader.Options POSITION_KEYS = JsonReader.Options.of("p", "k");
   public static final JsonReader.Options ENTRY_KEYS = JsonReader.Options.of("n", "v");

   public static GradientStroke parseGradientStroke(final JsonReader jsonReader, final ParserContext composition) throws IOException {
      final List<AnimatableFloatValue> list = new ArrayList<AnimatableFloatValue>();
      String nextString = null;
      GradientType gradientType = null;
      ColorStops gradientColors = null;
      AnimatablePointValue animatablePointValue = null;
      AnimatablePointValue animatablePointValue2 = null;
      AnimatableFloatValue animatableFloatValue = null;
      ShapeStroke.LineCapType lineCapType = null;
      ShapeStroke.LineJoinType lineJoinType = null;
      float nextDouble = 0.0f;
      AnimatableFloatValue animatableFloatValue2 = null;
      boolean nextBoolean = false;
      AnimatableIntValue animatableIntValue = null;
      while (jsonReader.f()) {
         switch (jsonReader.B(GradientStrokeParser.SHAPE_KEYS)) {
            default: {
               jsonReader.C();
               jsonReader.H();
               continue;
            }
            case 0: {
               nextString = jsonReader.w();
               continue;
            }
            case 1: {
               jsonReader.c();
               // points starts at -1 and is passed to parseGradientColor as read so far, so 'p'
               // must come before 'k' in the JSON for its count to be used.
               int points = -1;
               while (jsonReader.f()) {
                  switch (jsonReader.B(GradientStrokeParser.POSITION_KEYS)) {
                     default: {
                        jsonReader.C();
                        jsonReader.H();
                        continue;
                     }
                     case 0: {
                        points = jsonReader.o();
                        continue;
                     }
                     case 1: {
                        gradientColors = ValueParsers.parseGradientColor(jsonReader, composition, points);
                        continue;
                     }
                  }
               }
               jsonReader.e();
               continue;
            }
            case 2: {
               animatableIntValue = ValueParsers.parseInteger(jsonReader, composition);
               continue;
            }
            case 3: {
               // A value of 1 selects LINEAR; any other value selects RADIAL.
               gradientType = ((jsonReader.o() == 1) ? GradientType.LINEAR : GradientType.RADIAL);
               continue;
            }
            case 4: {
               animatablePointValue = ValueParsers.parsePoint(jsonReader, composition);
               continue;
            }
            case 5: {
               animatablePointValue2 = ValueParsers.parsePoint(jsonReader, composition);
               continue;
            }
            case 6: {
               animatableFloatValue = ValueParsers.parseFloat(jsonReader, composition);
               continue;
            }
            case 7: {
               // The value is 1-based: 1 picks the first constant. A value of 0, or one above the
               // number of constants, throws ArrayIndexOutOfBoundsException; the join case below
               // works the same way.
               lineCapType = ShapeStroke.LineCapType.values()[jsonReader.o() - 1];
               continue;
            }
            case 8: {
               lineJoinType = ShapeStroke.LineJoinType.values()[jsonReader.o() - 1];
               continue;
            }
            case 9: {
               // 'ml' is read as a double and narrowed to float.
               nextDouble = (float)jsonReader.m();
               continue;
            }
            case 10: {
               nextBoolean = jsonReader.h();
               continue;
            }
            case 11: {
               jsonReader.b();
               while (jsonReader.f()) {
                  jsonReader.c();
                  AnimatableFloatValue animatableFloatValue3 = null;
                  String s = null;
                  while (jsonReader.f()) {
                     switch (jsonReader.B(GradientStrokeParser.ENTRY_KEYS)) {
                        default: {
                           jsonReader.C();
                           jsonReader.H();
                           continue;
                        }
                        case 0: {
                           s = jsonReader.w();
                           continue;
                        }
                        case 1: {
                           animatableFloatValue3 = ValueParsers.parseFloat(jsonReader, composition);
                           continue;
                        }
                     }
                  }
                  jsonReader.e();
                  // Each dash entry names its role with 'n'. An 'o' entry's value is kept
                  // separately and passed after the list. 'd' and 'g' entries add their value to
                  // the list and mark the composition as having a dash pattern. Entries with any
                  // other name are dropped.
                  if (s.equals("o")) {
                     animatableFloatValue2 = animatableFloatValue3;
                  }
                  else {
                     if (!s.equals("d") && !s.equals("g")) {
                        continue;
                     }
                     composition.setHasDashPattern(true);
                     list.add(animatableFloatValue3);
                  }
               }
               jsonReader.d();
               // A single dash value is repeated so the list holds a pair: [4] becomes [4, 4].
               if (list.size() == 1) {
                  list.add(list.get(0));
                  continue;
               }
               continue;
            }
         }
      }
      // Without an 'o' key, the value is one keyframe of 100.
      if (animatableIntValue == null) {
         animatableIntValue = new AnimatableIntValue(Collections.singletonList(new Keyframe<Integer>(100)));
      }
      // Arguments are positional, in the order 'nm', 't', 'g', 'o', 's', 'e', 'w', 'lc', 'lj',
      // 'ml', the dash list, the dash 'o' value and 'hd'.
      return new GradientStroke(nextString, gradientType, gradientColors, animatableIntValue, animatablePointValue, animatablePointValue2, animatableFloatValue, lineCapType, lineJoinType, nextDouble, list, animatableFloatValue2, nextBoolean);
   }
}
