/*
 * Connects the least-action model's variables to a Swing and 2D-plot interface made of one
 * trajectory frame with controls and two optional table frames. The constructor binds the
 * simulation and model as targets, builds every widget on the event dispatch thread through
 * createControl, and then registers a listener for each model variable. Values flow both ways.
 * propagateValues pushes model fields into the view unless blockVariable has locked them, and
 * read(String) copies an edited view value back into the model and unlocks it again. reset
 * restores the fixed widget properties, clears every lock and then hands over to the superclass
 * reset.
 */
package users.berry.timberlake.mechanics.LeastActionGravityFree_pkg;

import java.awt.Frame;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * Acts both as the control that owns the widgets and as the View that the simulation drives. Every
 * public component field stays null until createControl has run.
 */
class LeastActionGravityFreeView extends EjsControl implements View{

	/**
	 * Simulation that owns this view; its play and pause state is mirrored into the view on each
	 * propagateValues.
	 */
	private LeastActionGravityFreeSimulation _simulation;
	/**
	 * Model whose public fields are read and written directly by read(String) and propagateValues.
	 */
	private LeastActionGravityFree _model;

	// Target to view references
	public java.awt.Component plottingFrame;
	/**
	 * Plot in the trajectory frame that every drawable element below names as its parent.
	 */
	public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
	/**
	 * One marker per path point, drawn at (t[i], x[i]).
	 */
	public org.opensourcephysics.drawing2d.Set pointSet;
	/**
	 * Segments joining consecutive path points.
	 */
	public org.opensourcephysics.drawing2d.Set lineSet;
	/**
	 * Fixed-time endpoint markers, draggable only vertically, that set xi and xf.
	 */
	public org.opensourcephysics.drawing2d.ElementShape firstPoint;
	public org.opensourcephysics.drawing2d.ElementShape lastPoint;
	public javax.swing.JPanel controlPanel;
	public javax.swing.JPanel buttonsPanel;
	public javax.swing.JButton playPauseButton;
	public javax.swing.JButton customInitButton;
	public javax.swing.JButton stepButton;
	public javax.swing.JButton resetButton;
	public javax.swing.JPanel topControls;
	public javax.swing.JPanel actionPanel;
	public javax.swing.JLabel nLabel;
	public javax.swing.JTextField nValue;
	public javax.swing.JLabel sLabel;
	public javax.swing.JTextField actionValue;
	public javax.swing.JLabel sminLabel;
	public javax.swing.JTextField sminValue;
	public javax.swing.JPanel gravityPanel;
	public javax.swing.JCheckBox gravityCheckBox;
	public javax.swing.JPanel gravityControls;
	public javax.swing.JLabel gLabel;
	public org.colos.ejs.library.control.swing.JSliderDouble gSlider;
	public javax.swing.JTextField gValue;
	public javax.swing.JMenuBar menuBar;
	public javax.swing.JMenu optionsMenu;
	public javax.swing.JCheckBoxMenuItem showKinBox;
	public javax.swing.JCheckBoxMenuItem showEnergyBox;
	public java.awt.Component tableFrame;
	public org.opensourcephysics.display.EjsArrayPanel kinematicsArray;
	public java.awt.Component energyFrame;
	public org.opensourcephysics.display.EjsArrayPanel energyPanel;

	/**
	 * One lock flag per model variable, each starting true. blockVariable clears a flag so
	 * propagateValues stops overwriting that view value, and read(String) or reset sets it again.
	 */
	@SuppressWarnings("unused")
	private boolean __n_canBeChanged__ = true, __s_canBeChanged__ = true, __dt_canBeChanged__ = true,
			__g_canBeChanged__ = true, __m_canBeChanged__ = true, __dy_canBeChanged__ = true,
			__smin_canBeChanged__ = true, __xi_canBeChanged__ = true, __xf_canBeChanged__ = true,
			__names_canBeChanged__ = true, __enames_canBeChanged__ = true, __x_canBeChanged__ = true,
			__t_canBeChanged__ = true, __length_canBeChanged__ = true, __kin_canBeChanged__ = true,
			__energy_canBeChanged__ = true, __gravity_canBeChanged__ = true, __showKin_canBeChanged__ = true,
			__showEnergy_canBeChanged__ = true;

	/**
	 * The order of the steps matters. The model needs its _view back-reference and a reset before
	 * initialize builds the elements that read its fields, and simulation updates stay off until
	 * the widgets exist and have been filled once.
	 */
	public LeastActionGravityFreeView(LeastActionGravityFreeSimulation simulation, String _viewRef, Frame _frame) {
		super(simulation, _viewRef, _frame);
		_simulation = simulation;
		// The cast assumes the simulation was built around a LeastActionGravityFree model; any
		// other model type throws ClassCastException here.
		_model = (LeastActionGravityFree) simulation.getModel();
		// Lets the model reach this view, for example when its widget actions run.
		_model._view = this;
		// These target names are what the "_model._method_for_..." action strings below are
		// resolved against.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Resetting before initialize ensures the arrays and scalars exist and hold their starting
		// values before any element binds to them.
		_model._resetModel();

		initialize();
		// Turned off so that the update calls made during construction do not also step or refresh
		// the simulation.
		setUpdateSimulation(false);
		try {
			// If the jnlp.codebase property is absent or not a valid URL, the constructor throws,
			// the exception is caught below, and the user codebase is simply left unset.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception _ee) {
		}
		// First push of model values, made before the widgets are created.
		update();
		// Swing components must be created on the event dispatch thread. When the constructor is
		// already on that thread, createControl is called directly; otherwise invokeAndWait blocks
		// until creation has finished there.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try {
				SwingUtilities.invokeAndWait(new java.lang.Runnable() {
					public void run() {
						createControl();
					}
				});
			} catch (java.lang.reflect.InvocationTargetException _ee) {
				// Construction goes on after a failure, so some widget fields may stay null.
				_ee.printStackTrace();
			} catch (java.lang.InterruptedException _ee) {
				_ee.printStackTrace();
			}
		}
		// Adds the per-element menu entries only after createControl has registered every element.
		addElementsMenuEntries();
		// Second update, so the newly created widgets show the current model values.
		update();
		// From here on, view changes may drive the simulation again.
		setUpdateSimulation(true);
		// Each name registered here has a matching branch in read(String), blockVariable and
		// propagateValues; a new model variable needs all four.
		addListener("n");
		addListener("s");
		addListener("dt");
		addListener("g");
		addListener("m");
		addListener("dy");
		addListener("smin");
		addListener("xi");
		addListener("xf");
		addListener("names");
		addListener("enames");
		addListener("x");
		addListener("t");
		addListener("length");
		addListener("kin");
		addListener("energy");
		addListener("gravity");
		addListener("showKin");
		addListener("showEnergy");
	}

	/**
	 * Empty because values come back one variable at a time through read(String).
	 */
	public void read() {
	}

	/**
	 * Copies the view's current value of one named variable into the model field of the same name
	 * and unlocks it for propagation. An unknown name matches no branch and changes nothing.
	 */
	public void read(String _variable) {
		if ("n".equals(_variable)) {
			// getInt takes the value from the view's own store, so an edited n text field lands
			// here as an integer.
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		if ("s".equals(_variable)) {
			_model.s = getDouble("s");
			__s_canBeChanged__ = true;
		}
		if ("dt".equals(_variable)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("g".equals(_variable)) {
			_model.g = getDouble("g");
			__g_canBeChanged__ = true;
		}
		if ("m".equals(_variable)) {
			_model.m = getDouble("m");
			__m_canBeChanged__ = true;
		}
		if ("dy".equals(_variable)) {
			_model.dy = getDouble("dy");
			__dy_canBeChanged__ = true;
		}
		if ("smin".equals(_variable)) {
			_model.smin = getDouble("smin");
			__smin_canBeChanged__ = true;
		}
		if ("xi".equals(_variable)) {
			_model.xi = getDouble("xi");
			__xi_canBeChanged__ = true;
		}
		if ("xf".equals(_variable)) {
			_model.xf = getDouble("xf");
			__xf_canBeChanged__ = true;
		}
		if ("names".equals(_variable)) {
			// Array copies keep the model array itself and copy only min(view length, model
			// length) entries. With a view array of 5 and a model array of 3, for example, entries
			// 0 to 2 are copied and the rest are dropped. With a view array of 2, model entries 2
			// onward keep their old values.
			String[] _tmpArray = (String[]) getValue("names").getObject();
			int _i = _tmpArray.length;
			if (_i > _model.names.length) _i = _model.names.length;
			for (int _j = 0; _j < _i; _j++)
				_model.names[_j] = _tmpArray[_j];
			__names_canBeChanged__ = true;
		}
		if ("enames".equals(_variable)) {
			String[] _tmpArray = (String[]) getValue("enames").getObject();
			int _i = _tmpArray.length;
			if (_i > _model.enames.length) _i = _model.enames.length;
			for (int _j = 0; _j < _i; _j++)
				_model.enames[_j] = _tmpArray[_j];
			__enames_canBeChanged__ = true;
		}
		if ("x".equals(_variable)) {
			// The x array holds the path heights, so a drag on pointSet, whose y is bound to x,
			// arrives here and changes the model path in place.
			double[] _tmpArray = (double[]) getValue("x").getObject();
			int _i = _tmpArray.length;
			if (_i > _model.x.length) _i = _model.x.length;
			for (int _j = 0; _j < _i; _j++)
				_model.x[_j] = _tmpArray[_j];
			__x_canBeChanged__ = true;
		}
		if ("t".equals(_variable)) {
			double[] _tmpArray = (double[]) getValue("t").getObject();
			int _i = _tmpArray.length;
			if (_i > _model.t.length) _i = _model.t.length;
			for (int _j = 0; _j < _i; _j++)
				_model.t[_j] = _tmpArray[_j];
			__t_canBeChanged__ = true;
		}
		if ("length".equals(_variable)) {
			double[] _tmpArray = (double[]) getValue("length").getObject();
			int _i = _tmpArray.length;
			if (_i > _model.length.length) _i = _model.length.length;
			for (int _j = 0; _j < _i; _j++)
				_model.length[_j] = _tmpArray[_j];
			__length_canBeChanged__ = true;
		}
		if ("kin".equals(_variable)) {
			// Two-level copy: the row count is capped by the model's row count, and each row's
			// length by that model row's length, so a view array shaped 4 by 10 copied into a
			// model shaped 3 by 8 fills only a 3 by 8 block.
			double[][] _tmpArray = (double[][]) getValue("kin").getObject();
			int _i = _tmpArray.length;
			if (_i > _model.kin.length) _i = _model.kin.length;
			for (int _j = 0; _j < _i; _j++) {
				int _k = _tmpArray[_j].length;
				if (_k > _model.kin[_j].length) _k = _model.kin[_j].length;
				for (int _l = 0; _l < _k; _l++)
					_model.kin[_j][_l] = _tmpArray[_j][_l];
			}
			__kin_canBeChanged__ = true;
		}
		if ("energy".equals(_variable)) {
			// Same capped row and column copy as kin, applied to the energy table data.
			double[][] _tmpArray = (double[][]) getValue("energy").getObject();
			int _i = _tmpArray.length;
			if (_i > _model.energy.length) _i = _model.energy.length;
			for (int _j = 0; _j < _i; _j++) {
				int _k = _tmpArray[_j].length;
				if (_k > _model.energy[_j].length) _k = _model.energy[_j].length;
				for (int _l = 0; _l < _k; _l++)
					_model.energy[_j][_l] = _tmpArray[_j][_l];
			}
			__energy_canBeChanged__ = true;
		}
		if ("gravity".equals(_variable)) {
			_model.gravity = getBoolean("gravity");
			__gravity_canBeChanged__ = true;
		}
		if ("showKin".equals(_variable)) {
			_model.showKin = getBoolean("showKin");
			__showKin_canBeChanged__ = true;
		}
		if ("showEnergy".equals(_variable)) {
			_model.showEnergy = getBoolean("showEnergy");
			__showEnergy_canBeChanged__ = true;
		}
	}

	/**
	 * Sends model values into the view. The play and pause state is always sent, and each variable
	 * only while its lock flag is set, so a value the user is editing is not overwritten mid-edit.
	 */
	public void propagateValues() {
		// These two values have no model field or lock; the play/pause button is bound to
		// _isPaused.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if (__n_canBeChanged__) setValue("n", _model.n);
		if (__s_canBeChanged__) setValue("s", _model.s);
		if (__dt_canBeChanged__) setValue("dt", _model.dt);
		if (__g_canBeChanged__) setValue("g", _model.g);
		if (__m_canBeChanged__) setValue("m", _model.m);
		if (__dy_canBeChanged__) setValue("dy", _model.dy);
		if (__smin_canBeChanged__) setValue("smin", _model.smin);
		if (__xi_canBeChanged__) setValue("xi", _model.xi);
		if (__xf_canBeChanged__) setValue("xf", _model.xf);
		if (__names_canBeChanged__) setValue("names", _model.names);
		if (__enames_canBeChanged__) setValue("enames", _model.enames);
		if (__x_canBeChanged__) setValue("x", _model.x);
		if (__t_canBeChanged__) setValue("t", _model.t);
		if (__length_canBeChanged__) setValue("length", _model.length);
		if (__kin_canBeChanged__) setValue("kin", _model.kin);
		if (__energy_canBeChanged__) setValue("energy", _model.energy);
		if (__gravity_canBeChanged__) setValue("gravity", _model.gravity);
		if (__showKin_canBeChanged__) setValue("showKin", _model.showKin);
		if (__showEnergy_canBeChanged__) setValue("showEnergy", _model.showEnergy);
	}

	/**
	 * Locks one variable so that later propagateValues calls skip it until read(String) or reset
	 * unlocks it. Names not listed are ignored.
	 */
	public void blockVariable(String _variable) {
		if ("n".equals(_variable)) __n_canBeChanged__ = false;
		if ("s".equals(_variable)) __s_canBeChanged__ = false;
		if ("dt".equals(_variable)) __dt_canBeChanged__ = false;
		if ("g".equals(_variable)) __g_canBeChanged__ = false;
		if ("m".equals(_variable)) __m_canBeChanged__ = false;
		if ("dy".equals(_variable)) __dy_canBeChanged__ = false;
		if ("smin".equals(_variable)) __smin_canBeChanged__ = false;
		if ("xi".equals(_variable)) __xi_canBeChanged__ = false;
		if ("xf".equals(_variable)) __xf_canBeChanged__ = false;
		if ("names".equals(_variable)) __names_canBeChanged__ = false;
		if ("enames".equals(_variable)) __enames_canBeChanged__ = false;
		if ("x".equals(_variable)) __x_canBeChanged__ = false;
		if ("t".equals(_variable)) __t_canBeChanged__ = false;
		if ("length".equals(_variable)) __length_canBeChanged__ = false;
		if ("kin".equals(_variable)) __kin_canBeChanged__ = false;
		if ("energy".equals(_variable)) __energy_canBeChanged__ = false;
		if ("gravity".equals(_variable)) __gravity_canBeChanged__ = false;
		if ("showKin".equals(_variable)) __showKin_canBeChanged__ = false;
		if ("showEnergy".equals(_variable)) __showEnergy_canBeChanged__ = false;
	}

	/**
	 * Registers every element under its name, which getElement in reset relies on, and nests each
	 * one through its parent property. Plain property values such as "n" or "t" are bound to the
	 * model variables of those names, "%...%" values are computed from a model method, and action
	 * properties name model methods to call.
	 */
	private void createControl() {
		// Frame kept invisible, at 100 by 100, with no widgets attached here.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
				.setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green")
				.setProperty("size", "100,100");
		// The main window. With exit set to true, closing it ends the application, and its layout
		// is border so children are placed by their position value.
		plottingFrame = (java.awt.Component) addElement(
				new org.colos.ejs.library.control.swing.ControlFrame(), "plottingFrame")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true")
						.setProperty("waitForReset", "true").setProperty("title", "Trajectory Frame")
						.setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "4,22")
						.setProperty("size", "469,457").getObject();
		// The x axis is fixed to -0.05 through 1.05, so the endpoints at times 0 and 1 sit a
		// margin of 0.05 inside the edges. The y axis autoscales with a 20 percent margin.
		plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(
				new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "plottingPanel")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
						.setProperty("parent", "plottingFrame").setProperty("autoscaleX", "false")
						.setProperty("autoscaleY", "true").setProperty("minimumX", "-0.05")
						.setProperty("maximumX", "1.05").setProperty("minimumY", "-0.05")
						.setProperty("maximumY", "1.05").setProperty("yMarginPercentage", "20")
						.setProperty("titleX", "Time (seconds)").setProperty("titleY", "Height (meters)").getObject();
		// numberOfElements follows n, and with pixelSize the marker size dy is read in screen
		// pixels rather than in plot units.
		pointSet = (org.opensourcephysics.drawing2d.Set) addElement(
				new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "pointSet")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel")
						.setProperty("numberOfElements", "n").setProperty("x", "t").setProperty("y", "x")
						.setProperty("sizeX", "dy").setProperty("sizeY", "dy").setProperty("pixelSize", "true")
						.setProperty("enabledPosition", "ENABLED_Y").setProperty("style", "ELLIPSE").getObject();
		// Segment i starts at (t[i], x[i]) and extends dt across and length[i] up or down, so
		// length has to hold the height difference to the next point. The element count comes from
		// a model method, not straight from n.
		lineSet = (org.opensourcephysics.drawing2d.Set) addElement(
				new org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D(), "lineSet")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel")
						.setProperty("numberOfElements", "%_model._method_for_lineSet_numberOfElements()%")
						.setProperty("x", "t").setProperty("y", "x").setProperty("sizeX", "dt")
						.setProperty("sizeY", "length").setProperty("lineColor", "blue").getObject();
		// Pinned at time 0 and tied to xi. Dragging it vertically updates xi and calls the model's
		// firstPoint drag handler.
		firstPoint = (org.opensourcephysics.drawing2d.ElementShape) addElement(
				new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "firstPoint")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel")
						.setProperty("x", "0").setProperty("y", "xi").setProperty("sizeX", "dy")
						.setProperty("sizeY", "dy").setProperty("pixelSize", "true")
						.setProperty("enabledPosition", "ENABLED_Y")
						.setProperty("dragAction", "_model._method_for_firstPoint_dragAction()")
						.setProperty("lineColor", "red").setProperty("fillColor", "red").getObject();
		// Same as firstPoint, but pinned at time 1 and tied to xf.
		lastPoint = (org.opensourcephysics.drawing2d.ElementShape) addElement(
				new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "lastPoint")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel")
						.setProperty("x", "1").setProperty("y", "xf").setProperty("sizeX", "dy")
						.setProperty("sizeY", "dy").setProperty("pixelSize", "true")
						.setProperty("enabledPosition", "ENABLED_Y")
						.setProperty("dragAction", "_model._method_for_lastPoint_dragAction()")
						.setProperty("lineColor", "red").setProperty("fillColor", "red").getObject();
		// Strip along the bottom of the trajectory frame holding the buttons on the west and the
		// readouts in the centre.
		controlPanel = (javax.swing.JPanel) addElement(
				new org.colos.ejs.library.control.swing.ControlPanel(), "controlPanel")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south")
						.setProperty("parent", "plottingFrame").setProperty("layout", "border")
						.setProperty("borderType", "LOWERED_ETCHED").getObject();
		// Two by two grid holding the four control buttons.
		buttonsPanel = (javax.swing.JPanel) addElement(
				new org.colos.ejs.library.control.swing.ControlPanel(), "buttonsPanel")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west")
						.setProperty("parent", "controlPanel").setProperty("layout", "GRID:2,2,0,0")
						.setProperty("border", "1").setProperty("borderType", "LINE").getObject();
		// Two-state button bound to _isPaused, which propagateValues refreshes from the
		// simulation. It shows the play image with actionOn and the pause image with actionOff.
		playPauseButton = (javax.swing.JButton) addElement(
				new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "playPauseButton")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
						.setProperty("variable", "_isPaused")
						.setProperty("tooltip", "Run/stop the least action algorithm.")
						.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
						.setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
						.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
						.setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").getObject();
		// Calls the model's custom-init handler.
		customInitButton = (javax.swing.JButton) addElement(
				new org.colos.ejs.library.control.swing.ControlButton(), "customInitButton")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
						.setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif")
						.setProperty("action", "_model._method_for_customInitButton_action()")
						.setProperty("tooltip", "Initialize with current parameter values.").getObject();
		// Calls the model's single-step handler.
		stepButton = (javax.swing.JButton) addElement(
				new org.colos.ejs.library.control.swing.ControlButton(), "stepButton")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
						.setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
						.setProperty("action", "_model._method_for_stepButton_action()")
						.setProperty("tooltip", "Advance by one iteration.").getObject();
		// Calls the model's reset handler.
		resetButton = (javax.swing.JButton) addElement(
				new org.colos.ejs.library.control.swing.ControlButton(), "resetButton")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel")
						.setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
						.setProperty("action", "_model._method_for_resetButton_action()")
						.setProperty("tooltip", "Reset simuation to initial state.").getObject();
		// Holds the action readouts in its centre and the gravity row in its south.
		topControls = (javax.swing.JPanel) addElement(
				new org.colos.ejs.library.control.swing.ControlPanel(), "topControls")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
						.setProperty("parent", "controlPanel").setProperty("layout", "border").getObject();
		actionPanel = (javax.swing.JPanel) addElement(
				new org.colos.ejs.library.control.swing.ControlPanel(), "actionPanel")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
						.setProperty("parent", "topControls").setProperty("layout", "HBOX").getObject();
		nLabel = (javax.swing.JLabel) addElement(
				new org.colos.ejs.library.control.swing.ControlLabel(), "nLabel")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "actionPanel")
						.setProperty("text", " n = ").setProperty("tooltip", "Number of points on path.").getObject();
		// Editable integer field for n. Its action handler lets the model react when a new point
		// count is entered.
		nValue = (javax.swing.JTextField) addElement(
				new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "nValue")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "actionPanel")
						.setProperty("variable", "n").setProperty("format", "0").setProperty("editable", "true")
						.setProperty("action", "_model._method_for_nValue_action()").setProperty("columns", "2")
						.setProperty("tooltip", "Number of points on path.").getObject();
		sLabel = (javax.swing.JLabel) addElement(
				new org.colos.ejs.library.control.swing.ControlLabel(), "sLabel")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
						.setProperty("parent", "actionPanel").setProperty("text", " S = ")
						.setProperty("tooltip", "Value of action along current path.").getObject();
		// Two-decimal readout bound to s. No action is attached, so it works as a display.
		actionValue = (javax.swing.JTextField) addElement(
				new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "actionValue")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "actionPanel")
						.setProperty("variable", "s").setProperty("format", "0.00").setProperty("columns", "5")
						.setProperty("tooltip", "Value of action along current path.").getObject();
		sminLabel = (javax.swing.JLabel) addElement(
				new org.colos.ejs.library.control.swing.ControlLabel(), "sminLabel")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "actionPanel")
						.setProperty("text", " S_min = ")
						.setProperty("tooltip", "Minimum action so far with current parameters.").getObject();
		// Two-decimal readout bound to smin.
		sminValue = (javax.swing.JTextField) addElement(
				new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "sminValue")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "actionPanel")
						.setProperty("variable", "smin").setProperty("format", "0.00").setProperty("columns", "5")
						.setProperty("tooltip", "Minimum action so far with current parameters.").getObject();
		gravityPanel = (javax.swing.JPanel) addElement(
				new org.colos.ejs.library.control.swing.ControlPanel(), "gravityPanel")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south")
						.setProperty("parent", "topControls").setProperty("layout", "border").getObject();
		// Bound to gravity, with separate model handlers for checking and for unchecking.
		gravityCheckBox = (javax.swing.JCheckBox) addElement(
				new org.colos.ejs.library.control.swing.ControlCheckBox(), "gravityCheckBox")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west")
						.setProperty("parent", "gravityPanel").setProperty("variable", "gravity")
						.setProperty("text", "Gravity")
						.setProperty("actionon", "_model._method_for_gravityCheckBox_actionon()")
						.setProperty("actionoff", "_model._method_for_gravityCheckBox_actionoff()")
						.setProperty("tooltip", "Turn gravity on or off.").getObject();
		// Visibility is bound to gravity, so the g slider and field are hidden whenever gravity is
		// off.
		gravityControls = (javax.swing.JPanel) addElement(
				new org.colos.ejs.library.control.swing.ControlPanel(), "gravityControls")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
						.setProperty("parent", "gravityPanel").setProperty("layout", "border")
						.setProperty("visible", "gravity").setProperty("border", "1")
						.setProperty("borderType", "ROUNDED_LINE").getObject();
		gLabel = (javax.swing.JLabel) addElement(
				new org.colos.ejs.library.control.swing.ControlLabel(), "gLabel")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west")
						.setProperty("parent", "gravityControls").setProperty("text", " g: ")
						.setProperty("tooltip", "Gravitational field strength.").getObject();
		// Slider bound to g in the range 0.01 to 50. It calls the model's drag handler while it
		// moves.
		gSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(
				new org.colos.ejs.library.control.swing.ControlSlider(), "gSlider")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
						.setProperty("parent", "gravityControls").setProperty("variable", "g")
						.setProperty("minimum", "0.01").setProperty("maximum", "50")
						.setProperty("dragaction", "_model._method_for_gSlider_dragaction()")
						.setProperty("tooltip", "Gravitational field strength.").getObject();
		// Field bound to the same g as the slider, so editing either updates the other on the next
		// propagation.
		gValue = (javax.swing.JTextField) addElement(
				new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "gValue")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east")
						.setProperty("parent", "gravityControls").setProperty("variable", "g")
						.setProperty("format", "0.00").setProperty("action", "_model._method_for_gValue_action()")
						.setProperty("columns", "5").setProperty("tooltip", "Gravitational field strength.").getObject();
		// Menu bar in the trajectory frame that carries the table toggles.
		menuBar = (javax.swing.JMenuBar) addElement(
				new org.colos.ejs.library.control.swing.ControlMenuBar(), "menuBar")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
						.setProperty("parent", "plottingFrame").getObject();
		optionsMenu = (javax.swing.JMenu) addElement(
				new org.colos.ejs.library.control.swing.ControlMenu(), "optionsMenu")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "menuBar")
						.setProperty("text", "Options").getObject();
		// Bound to showKin, which also drives whether the kinematics frame is visible.
		showKinBox = (javax.swing.JCheckBoxMenuItem) addElement(
				new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showKinBox")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "optionsMenu")
						.setProperty("variable", "showKin").setProperty("text", "Show Kinematics Table").getObject();
		// Bound to showEnergy, which drives whether the energy frame is visible.
		showEnergyBox = (javax.swing.JCheckBoxMenuItem) addElement(
				new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEnergyBox")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "optionsMenu")
						.setProperty("variable", "showEnergy").setProperty("text", "Show Energy Table").getObject();
		// Separate window whose visibility follows showKin.
		tableFrame = (java.awt.Component) addElement(
				new org.colos.ejs.library.control.swing.ControlFrame(), "tableFrame")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true")
						.setProperty("title", "Kinematics Table").setProperty("layout", "border")
						.setProperty("visible", "showKin").setProperty("location", "489,22")
						.setProperty("size", "300,300").getObject();
		// Table over kin, transposed and with column headers taken from names.
		kinematicsArray = (org.opensourcephysics.display.EjsArrayPanel) addElement(
				new org.colos.ejs.library.control.swing.ControlArrayPanel(), "kinematicsArray")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
						.setProperty("parent", "tableFrame").setProperty("data", "kin")
						.setProperty("transposed", "true").setProperty("columnNames", "names").getObject();
		// Separate window whose visibility follows showEnergy.
		energyFrame = (java.awt.Component) addElement(
				new org.colos.ejs.library.control.swing.ControlFrame(), "energyFrame")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true")
						.setProperty("title", "Energy Table").setProperty("layout", "border")
						.setProperty("visible", "showEnergy").setProperty("location", "488,378")
						.setProperty("size", "462,289").getObject();
		// Table over energy with enames headers. Static is set to false, and its columns resize
		// together.
		energyPanel = (org.opensourcephysics.display.EjsArrayPanel) addElement(
				new org.colos.ejs.library.control.swing.ControlArrayPanel(), "energyPanel")
						.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
						.setProperty("parent", "energyFrame").setProperty("data", "energy")
						.setProperty("static", "false").setProperty("transposed", "true")
						.setProperty("columnNames", "enames").setProperty("autoResizeMode", "ALL").getObject();
	}

	/**
	 * Puts back the constant properties set in createControl, such as titles, tooltips, images,
	 * axis limits and colours. Bindings to model variables are not restated here, since they
	 * follow the model values.
	 */
	public void reset() {
		getElement("plottingFrame").setProperty("title", "Trajectory Frame").setProperty("visible", "true");
		getElement("plottingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "true")
				.setProperty("minimumX", "-0.05").setProperty("maximumX", "1.05").setProperty("minimumY", "-0.05")
				.setProperty("maximumY", "1.05").setProperty("yMarginPercentage", "20")
				.setProperty("titleX", "Time (seconds)").setProperty("titleY", "Height (meters)");
		getElement("pointSet").setProperty("pixelSize", "true").setProperty("enabledPosition", "ENABLED_Y")
				.setProperty("style", "ELLIPSE");
		getElement("lineSet").setProperty("lineColor", "blue");
		getElement("firstPoint").setProperty("x", "0").setProperty("pixelSize", "true")
				.setProperty("enabledPosition", "ENABLED_Y").setProperty("lineColor", "red").setProperty("fillColor",
						"red");
		getElement("lastPoint").setProperty("x", "1").setProperty("pixelSize", "true")
				.setProperty("enabledPosition", "ENABLED_Y").setProperty("lineColor", "red").setProperty("fillColor",
						"red");
		getElement("controlPanel").setProperty("borderType", "LOWERED_ETCHED");
		getElement("buttonsPanel").setProperty("border", "1").setProperty("borderType", "LINE");
		getElement("playPauseButton").setProperty("tooltip", "Run/stop the least action algorithm.")
				.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
				.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("customInitButton")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif")
				.setProperty("tooltip", "Initialize with current parameter values.");
		getElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
				.setProperty("tooltip", "Advance by one iteration.");
		getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
				.setProperty("tooltip", "Reset simuation to initial state.");
		// Looks up the element without changing any property.
		getElement("topControls");
		getElement("actionPanel");
		getElement("nLabel").setProperty("text", " n = ").setProperty("tooltip", "Number of points on path.");
		getElement("nValue").setProperty("format", "0").setProperty("editable", "true").setProperty("columns", "2")
				.setProperty("tooltip", "Number of points on path.");
		getElement("sLabel").setProperty("text", " S = ").setProperty("tooltip", "Value of action along current path.");
		getElement("actionValue").setProperty("format", "0.00").setProperty("columns", "5")
				.setProperty("tooltip", "Value of action along current path.");
		getElement("sminLabel").setProperty("text", " S_min = ")
				.setProperty("tooltip", "Minimum action so far with current parameters.");
		getElement("sminValue").setProperty("format", "0.00").setProperty("columns", "5")
				.setProperty("tooltip", "Minimum action so far with current parameters.");
		getElement("gravityPanel");
		getElement("gravityCheckBox").setProperty("text", "Gravity").setProperty("tooltip", "Turn gravity on or off.");
		getElement("gravityControls").setProperty("border", "1").setProperty("borderType", "ROUNDED_LINE");
		getElement("gLabel").setProperty("text", " g: ").setProperty("tooltip", "Gravitational field strength.");
		getElement("gSlider").setProperty("minimum", "0.01").setProperty("maximum", "50")
				.setProperty("tooltip", "Gravitational field strength.");
		getElement("gValue").setProperty("format", "0.00").setProperty("columns", "5")
				.setProperty("tooltip", "Gravitational field strength.");
		getElement("menuBar");
		getElement("optionsMenu").setProperty("text", "Options");
		getElement("showKinBox").setProperty("text", "Show Kinematics Table");
		getElement("showEnergyBox").setProperty("text", "Show Energy Table");
		getElement("tableFrame").setProperty("title", "Kinematics Table");
		getElement("kinematicsArray").setProperty("transposed", "true");
		getElement("energyFrame").setProperty("title", "Energy Table");
		getElement("energyPanel").setProperty("static", "false").setProperty("transposed", "true")
				.setProperty("autoResizeMode", "ALL");
		// Unlocks every variable so that the next propagateValues sends the full model state to
		// the view again.
		__n_canBeChanged__ = true;
		__s_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__g_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__dy_canBeChanged__ = true;
		__smin_canBeChanged__ = true;
		__xi_canBeChanged__ = true;
		__xf_canBeChanged__ = true;
		__names_canBeChanged__ = true;
		__enames_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__length_canBeChanged__ = true;
		__kin_canBeChanged__ = true;
		__energy_canBeChanged__ = true;
		__gravity_canBeChanged__ = true;
		__showKin_canBeChanged__ = true;
		__showEnergy_canBeChanged__ = true;
		// Called last, after the element properties and lock flags have been restored.
		super.reset();
	}

}
