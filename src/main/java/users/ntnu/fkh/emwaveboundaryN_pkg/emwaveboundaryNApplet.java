/*
 * An applet that starts the emwaveboundaryN simulation. Class loading switches off the translator
 * and export tools. init() registers resource search paths and the intro page, builds the model,
 * takes the simulation and view from it, and then starts the eMersion hookup. _reset and
 * _initialize are passed on to the model, and stop() lets the simulation exit.
 */
package users.ntnu.fkh.emwaveboundaryN_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/** 
 * An applet class.
 */

public class emwaveboundaryNApplet extends LauncherApplet {

  static { // Disable the translator and export tools
    // Set in a static block so they are already false before any instance is built.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  } // End static

  public emwaveboundaryNApplet() {
    super();
  }

  public void init() {
    super.init();
    // Three search paths are added: the applet's own path, the codebase URL plus the folder, and a
    // plain relative folder.
    ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    // Registered before the model is built, because the simulation constructor adds a description
    // page under the same "Intro Page" name.
    emwaveboundaryN._addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./emwaveboundaryN_Intro 1.html");
    // With a parent frame, the model gets the "Frame" window name and that frame. Otherwise both
    // are null.
    if (getParentFrame()!=null) {
      _model = new emwaveboundaryN("Frame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else { 
      _model = new emwaveboundaryN(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } 
    // Runs only after _simulation is assigned in either branch.
    _simulation.initEmersion();
  }

  public void _reset() {
    ((emwaveboundaryN) _model)._reset();
  }

  public void _initialize() {
    ((emwaveboundaryN) _model)._initialize();
  }

  /** The model and the simulation can finish */
  public void stop() { 
  	_model.getSimulation().onExit();
  }

}
