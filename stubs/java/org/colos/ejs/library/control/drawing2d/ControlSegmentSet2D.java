// Stand-in for the simulation runtime library's ControlSegmentSet2D: segment i from (x, y) to
// (x + sizeX, y + sizeY).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlSegmentSet2D extends ControlShapeSet2D {
  @Override
  protected ElementShape newElement() {
    return new ElementSegment();
  }
}
