/*
 * Runs the least-action model as an applet. The static block turns off four optional OSP tools.
 * init registers the resource search paths and the description page, then builds the model, which
 * creates its own simulation and view, and keeps references to all three. The reset, initialize
 * and stop methods forward to the model.
 */
package users.berry.timberlake.mechanics.LeastActionGravityFree_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class LeastActionGravityFreeApplet extends LauncherApplet {

	static {
	  OSPRuntime.loadTranslatorTool = false;
	  OSPRuntime.loadVideoTool = false;
	  OSPRuntime.loadDataTool = false;
	  OSPRuntime.loadExportTool = false;
	}	
	
	@Override
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/berry/timberlake/mechanics/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/mechanics/");
		ResourceLoader.addSearchPath("users/berry/timberlake/mechanics/");


		LeastActionGravityFree._addHtmlPageInfo("Least Action (Gravity/Free)","_default_","Least Action (Gravity/Free)","/users/berry/timberlake/mechanics/LeastActionGravityFree/LeastActionGravityFree.html");
		// With a parent frame, the model's main window is named plottingFrame; otherwise no window
		// name or frame is passed.
		if (getParentFrame() != null) {
			_model = new LeastActionGravityFree("plottingFrame", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new LeastActionGravityFree(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initMoodle();
	}

	@Override
	public void _reset() {
		_model._reset();
	}

	@Override
	public void _initialize() {
		_model._initialize();
	}

	@Override
	public void stop() {
		_model.getSimulation().onExit();
	}

}
