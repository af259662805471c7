/*
 * Gives the app one shared entry point for its server requests and for reading cached lookup
 * tables from the local database. Each request method hands its arguments to the
 * WebServiceController singleton together with a new anonymous WebServiceControllerHandler, whose
 * completed callback maps the StandardJSONResponse onto the caller's AppHandler. Status code 0 is
 * treated as success; most failures send response.getStatusMessage() to completion. Some success
 * paths first pass response.getData() to an Insert* helper built on DravaVel.dravaVel's
 * application context. The get*Data readers at the end query AppDatabase DAOs directly and return
 * null instead of an empty list.
 */
package sylanor.controllers;

import android.util.Log;

import au.com.dravavel.DravaVel;

import com.loopj.android.http.RequestParams;

import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsData;
import sylanor.data.ArtistsTypesData;
import sylanor.data.EventData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;
import sylanor.data.RegionsData;
import sylanor.data.StateData;
import sylanor.data.TempoData;
import sylanor.data.VenueTypesData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertArtistBankAccountData;
import sylanor.dataentry.InsertArtistDetailsData;
import sylanor.dataentry.InsertArtistFeedEventsData;
import sylanor.dataentry.InsertArtistTypesData;
import sylanor.dataentry.InsertEventDetailData;
import sylanor.dataentry.InsertEventTypeData;
import sylanor.dataentry.InsertGenresData;
import sylanor.dataentry.InsertHirerCardData;
import sylanor.dataentry.InsertProfileDetailsData;
import sylanor.dataentry.InsertRegionsData;
import sylanor.dataentry.InsertStateCityData;
import sylanor.dataentry.InsertVenueTypesData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no request state of its own. Each request method builds a fresh handler that captures only
 * that call's AppHandler and arguments, so two calls share nothing inside this class beyond
 * sharedInstance. Callers choose which AppHandler methods to implement by knowing which of
 * completion, getStandardJsonResponse or getJsonData the method they call will fire.
 */
public class AppController {
    /**
     * Created by the first getInstance call and reused from then on; no method in this class
     * clears or replaces it.
     */
    private static AppController sharedInstance;

    /**
     * Private so that getInstance is the only way code outside this class can obtain an
     * AppController.
     */
    private AppController() {

    }

    /**
     * Lazy creation. The first call finds sharedInstance null and constructs the object, and every
     * later call returns that same instance, so state reached through it is process-wide.
     */
    public static AppController getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new AppController();
        }
        return sharedInstance;
    }


    /**
     * Progress callback used only by uploadMusicVideo and editMusicVideo. Their handlers relay
     * each value that WebServiceControllerHandler.progressUpdate receives into an implementation
     * of this interface supplied by the caller.
     */
    public interface videoProgressUpdate
    {
        /**
         * Receives the long value unchanged from the web handler. This class does no scaling,
         * clamping or rate limiting, so its unit and range are whatever WebServiceController
         * reports.
         */
        void progressUpdate(long progress);
    }

    /**
     * Fetches the state list. On status 0 the data goes to InsertStateCityData.insertDataToDB
     * before completion("") is called, so the completion handler runs only after that insert
     * method has returned. getStatesData is the matching reader for stored states.
     */
    public void getStates(final AppHandler appHandler) {
        WebServiceController.getInstance().getStates(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                // Status code 0 is the only success value in every handler of this class. Any
                // other code, positive or negative, takes the failure branch, and the caller then
                // sees only the server's status message.
                if (response.getStatusCode() == 0) {
                    new InsertStateCityData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Same success and failure mapping as getStates. stateId is passed to the web call unchanged,
     * and on success the result is stored through InsertRegionsData. getRegionsData reads regions
     * back by state id and a promoted value.
     */
    public void getRegions(String stateId, final AppHandler appHandler) {
        WebServiceController.getInstance().getRegions(stateId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertRegionsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Unlike getStates and getRegions, this method neither stores the response nor hands its data
     * to the caller. A successful status code 0 is reported only as completion(""), so any suburb
     * list in the response is dropped here.
     */
    public void getSuburbs(String stateId, final AppHandler appHandler) {
        WebServiceController.getInstance().getSuburbs(stateId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * Stores venue types through InsertVenueTypesData on success and then calls completion("").
     * The response data itself is not given to the AppHandler; getVenueDatas queries venueTypesDao
     * for the stored venue types.
     */
    public void getVenueTypes(final AppHandler appHandler) {
        WebServiceController.getInstance().getVenueTypes(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertVenueTypesData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Overload that forwards isForced to WebServiceController.getArtistTypes. On success it stores
     * the artist types and then passes the full response to getStandardJsonResponse, whereas the
     * one-argument overload below calls completion("") instead. A caller that switches between the
     * two overloads must implement a different AppHandler method.
     */
    public void getArtists(boolean isForced,final AppHandler appHandler) {
        WebServiceController.getInstance().getArtistTypes(isForced,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertArtistTypesData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Stores artist types on success and reports only completion(""). The response data is not
     * handed to the caller; stored rows can be read back through getArtistsTypes, which filters by
     * parent id.
     */
    public void getArtists(final AppHandler appHandler) {
        WebServiceController.getInstance().getArtistTypes(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertArtistTypesData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Tempo values are not written to the database here. The caller gets them only from the
     * response passed to getStandardJsonResponse, so they must be kept by the caller if needed
     * later.
     */
    public void getTempo(final AppHandler appHandler) {
        WebServiceController.getInstance().getTempo(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Stores genres through InsertGenresData on success, then calls completion(""). getGenresData
     * reads all genres back through genresDao.
     */
    public void getGenres(final AppHandler appHandler) {
        WebServiceController.getInstance().getGenres(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertGenresData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Stores event types through InsertEventTypeData on success. Only completion("") reaches the
     * AppHandler, so the event type list is available to the caller only through the database.
     */
    public void getEventType(final AppHandler appHandler) {
        WebServiceController.getInstance().getEventType(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertEventTypeData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void preArtistAccessCodeRegistration(String firstName, String lastName, String stageName, String artistType, List<String> genre,
                                                String email, String mobile, String suburb, String musiclink, String stateid,
                                                String beyondthevalley, String venuename, final AppHandler appHandler) {
        // Forwards the thirteen registration values in the same order as this method's parameters,
        // the genre list included. Success carries no data back: the caller receives
        // completion(""), and nothing is stored locally.
        WebServiceController.getInstance().preArtistAccessCodeRegistration(firstName, lastName, stageName, artistType, genre, email, mobile,
                suburb, musiclink, stateid, beyondthevalley, venuename, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

    public void checkforBeyondTheValley(final AppHandler appHandler) {
        // Takes no arguments. Success passes the whole response to getStandardJsonResponse so the
        // caller can inspect the returned data; failure passes only the status message to
        // completion.
        WebServiceController.getInstance().checkforBeyondTheValley(new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * The genre list is passed through to the web layer as given. Success is signalled with
     * completion("").
     */
    public void artistInterest(String firstname, String lastname, String stagename, String artisttype, List<String> genre,
                               String email, String mobile, String suburb, String musiclink, String stateid, final AppHandler appHandler) {
        // Both outcomes end in completion: "" on status 0, the server message otherwise. Nothing
        // from the response body reaches the caller or the local database.
        WebServiceController.getInstance().artistInterest(firstname, lastname, stagename, artisttype,genre, email, mobile, suburb,
                musiclink, stateid, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }


    public void nonStateregisterArtist(String firstName, String lastName, String email, String contact, List<String> users,
                                       String referrel, String genre, String venueName, final AppHandler appHandler) {
        // Here genre is a single String while users is a List<String>, the reverse of
        // artistInterest where genre is the list. Both are forwarded unchanged in parameter order,
        // and success is reported only through completion("").
        WebServiceController.getInstance().nonStateregisterArtist(firstName, lastName, email, contact, users, referrel,
                genre, venueName, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

    public void registerHirer(String firstName, String lastName, String contact, String email, String password,
                              String venueName, String venueType, String artistType, final AppHandler appHandler) {
        // Password and contact details travel to the web layer as plain String arguments. Success
        // reports completion("") only, so nothing about the new hirer account is returned to the
        // caller or stored locally.
        WebServiceController.getInstance().registerHirer(firstName, lastName, contact, email, password,  venueName,
                venueType, artistType, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }


    public void interestHirer(String firstname, String lastname, String email, String mobile,
                              String hirertype, String businessname, String suburb,String stateid, final AppHandler appHandler) {
        // Arguments are passed in the same order as this method's parameters. Success and failure
        // both arrive at completion, with "" on success and the server's status message on any
        // non-zero code.
        WebServiceController.getInstance().interestHirer(firstname, lastname, email, mobile,
                hirertype,   businessname, suburb, stateid,     new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }


    public void getArtistAccessCode(String accesscode, String stateid, final AppHandler appHandler) {
        // On success the response data goes to InsertArtistDetailsData, the same helper
        // addArtistJson uses, before completion("") is sent. getArtistDetails can later query
        // stored artists by id through artistsDao.
        WebServiceController.getInstance().getArtistAccessCode(accesscode, stateid,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertArtistDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    // add artist

    public void addArtist(String id, String firstName, String lastName, String email, String mobile, String birthdate,
                          String password, String musonews, String stateid, String accesscode,
                          JSONObject socialdata, String recently_played_venue,final AppHandler appHandler) {
        // socialdata is a JSONObject forwarded as given, next to recently_played_venue. Nothing is
        // stored locally on success, unlike addArtistJson, which writes the returned artist
        // details through InsertArtistDetailsData.
        WebServiceController.getInstance().addArtist(id, firstName, lastName, email, mobile, birthdate,
                password, musonews, stateid, accesscode, socialdata, recently_played_venue, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

    //get artist disclimer

    public void getArtistDisclimer(String artisttype, String birthdate, final AppHandler appHandler) {
        // On success two callbacks fire in order: completion("") first, then getJsonData with the
        // status code and the response data. An AppHandler that acts on completion alone will do
        // so before the disclaimer data arrives.
        WebServiceController.getInstance().getArtistDisclimer(artisttype, birthdate,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                    // The ""+ concatenation turns the int status code into a String. This branch
                    // only runs when the code is 0, so the first argument is always "0".
                    appHandler.getJsonData(""+response.getStatusCode(), response.getData());
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void getArtistBankAccounts(String userdeviceid, final AppHandler appHandler) {
        // Stores the returned account data through InsertArtistBankAccountData.insertDataToDB on
        // success and then calls completion(""); the account list is not handed to the caller
        // directly.
        WebServiceController.getInstance().getArtistBankAccounts(userdeviceid,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertArtistBankAccountData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void getHirerBankAccounts(String userdeviceid, final AppHandler appHandler) {
        // Uses the same InsertArtistBankAccountData helper and insertDataToDB call as
        // getArtistBankAccounts, so hirer accounts go through the same insert path as artist
        // accounts.
        WebServiceController.getInstance().getHirerBankAccounts(userdeviceid,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertArtistBankAccountData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void getArtistEarning(String userdeviceid, String profileid, String startdate, String enddate,
                                 final AppHandler appHandler) {
        // startdate and enddate are passed as Strings in whatever form the caller supplies.
        // Nothing here parses them or checks that startdate precedes enddate; the response is
        // returned whole on success.
        WebServiceController.getInstance().getArtistEarning(userdeviceid, profileid, startdate, enddate,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void getArtistEarningInvoice(final JSONObject jsonObject, final AppHandler appHandler) {
        // The JSONObject is handed to the web layer unchanged, so the caller builds every request
        // field. Success returns the full response through getStandardJsonResponse.
        WebServiceController.getInstance().getArtistEarningInvoice(jsonObject,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void sendInvoice(final JSONObject jsonObject, final AppHandler appHandler) {
        // Status code 0 and every other code both send response.getStatusMessage() to completion,
        // so the argument is the server's message in either outcome rather than "" on success.
        WebServiceController.getInstance().sendInvoice(jsonObject,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion(response.getStatusMessage());
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void deleteInvoice(final JSONObject jsonObject, final AppHandler appHandler) {
        // Same shape as sendInvoice: completion receives response.getStatusMessage() whatever the
        // status code, and no response data is passed on.
        WebServiceController.getInstance().deleteInvoice(jsonObject,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion(response.getStatusMessage());
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void getvenueList(final JSONObject jsonObject, final AppHandler appHandler) {
        // Success calls the one-argument getJsonData with only response.getData(), not
        // getStandardJsonResponse, so the caller must implement that getJsonData overload to
        // receive the venues.
        WebServiceController.getInstance().getvenueList(jsonObject,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getJsonData(response.getData());
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Failure passes the server's status message.
     */
    public void toggleIndustryReview(String userId, String profileid,String reviewid,
                                 final AppHandler appHandler) {
        // Success sends completion("") with no response data, so any updated review state has to
        // come from another call such as getIndustryReview.
        WebServiceController.getInstance().toggleIndustryReview(userId, profileid, reviewid, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void getIndustryReview(String userdeviceid, String profileid, final AppHandler appHandler) {
        // Returns the whole response on success so the caller can read the reviews; failure
        // delivers only the status message.
        WebServiceController.getInstance().getIndustryReview(userdeviceid, profileid,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void toggleGIGReview(String userId, String profileid,String reviewid,
                                 final AppHandler appHandler) {
        // Mirrors toggleIndustryReview for gig reviews: the same three String arguments in the
        // same order, and completion("") on success.
        WebServiceController.getInstance().toggleGIGReview(userId, profileid, reviewid, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void getGIGReview(String userdeviceid, String profileid, final AppHandler appHandler) {
        WebServiceController.getInstance().getGIGReview(userdeviceid, profileid,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                // The raw jsonString is written to the verbose log before the status check, so it
                // is logged for both successful and failed responses.
                Log.v("fsdfsdfdf",jsonString);

                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void getHirerPayment(String userId,String profileid,final AppHandler appHandler)
    {
        // Status 0 passes the whole response on; any other status passes only the server message
        // to completion.
        WebServiceController.getInstance().getHirerPayment(userId,profileid,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }

            }
        });
    }

    public void editBankAccount(String accountid, String profileid, String userdeviceid, String bankname, String accountname,String accountnumber,String bsb,
                                String saveasdefault,final AppHandler appHandler) {
        // saveasdefault is sent as a String along with the account fields. Success only triggers
        // completion(""), so account rows stored earlier by getArtistBankAccounts are not updated
        // here.
        WebServiceController.getInstance().editBankAccount(accountid, profileid, userdeviceid, bankname, accountname, accountnumber, bsb, saveasdefault,
                new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }
    public void hirereditBankAccount(String accountid, String profileid, String userdeviceid, String bankname, String accountname,String accountnumber,String bsb,
                                String saveasdefault,final AppHandler appHandler) {
        // Hirer counterpart of editBankAccount. It calls hirereditBankAccount on the web layer
        // with the same argument order and uses the same completion mapping.
        WebServiceController.getInstance().hirereditBankAccount(accountid, profileid, userdeviceid, bankname, accountname, accountnumber, bsb, saveasdefault,
                new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }
    public void removeBankAccount(String accountid, String profileid,String userdeviceid,final AppHandler appHandler) {
        // Nothing local is deleted on success; account rows stored earlier through
        // InsertArtistBankAccountData stay as they were until accounts are fetched again.
        WebServiceController.getInstance().removeBankAccount(accountid, profileid, userdeviceid, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void hirerremoveBankAccount(String accountid, String profileid,String userdeviceid,final AppHandler appHandler) {
        // Hirer counterpart of removeBankAccount, with the same three identifiers in the same
        // order and the same completion mapping.
        WebServiceController.getInstance().hirerremoveBankAccount(accountid, profileid, userdeviceid, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void addBankAccount(String profileid, String userdeviceid, String bankname, String accountname, String accountnumber ,
                               String bsb, String saveasdefault,final AppHandler appHandler)
    {
        // Success reports only completion(""), so the new account's identifier, if the server
        // returns one, does not reach the caller; the hirer version below also passes the full
        // response.
        WebServiceController.getInstance().addBankAccount(profileid,userdeviceid,bankname,accountname,accountnumber,bsb,saveasdefault,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void hireraddBankAccount(String profileid, String userdeviceid, String bankname, String accountname, String accountnumber ,
                               String bsb, String saveasdefault,final AppHandler appHandler)
    {
        // On success two callbacks fire here: getStandardJsonResponse with the full response, then
        // completion(""). The artist version addBankAccount calls only completion, so an
        // AppHandler shared by both flows sees one extra callback on this path.
        WebServiceController.getInstance().hireraddBankAccount(profileid,userdeviceid,bankname,accountname,accountnumber,bsb,saveasdefault,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                     appHandler.getStandardJsonResponse(response);
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void getArtistAgreement( final AppHandler appHandler) {
        // Takes no identifiers. Like getArtistDisclimer, success calls completion("") and then
        // getJsonData("0", data) in that order.
        WebServiceController.getInstance().getArtistAgreement( new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                    appHandler.getJsonData(""+response.getStatusCode(), response.getData());
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    public void getAddNewEventHirerAgreement(String userdeviceid, final AppHandler appHandler) {
        // Same two-callback success sequence as getArtistAgreement, with userdeviceid forwarded to
        // the web call.
        WebServiceController.getInstance().getAddNewEventHirerAgreement( userdeviceid, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                    appHandler.getJsonData(""+response.getStatusCode(), response.getData());
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void deleteArtistProfile(String userdeviceid, String profileid, final AppHandler appHandler) {
        // No local profile rows are removed on success; only completion("") is sent, so stored
        // profile details remain until overwritten.
        WebServiceController.getInstance().deleteArtistProfile( userdeviceid,profileid, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void deleteHirerProfile(String userdeviceid, String profileid, final AppHandler appHandler) {
        // Hirer counterpart of deleteArtistProfile with the same argument order, the same
        // completion mapping and no local cleanup.
        WebServiceController.getInstance().deleteHirerProfile( userdeviceid,profileid, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void setArtistProfile(String name, String firstName, String lastName, String contact, String email, String username, String password,
                                 String genre, String venueName, String venueType, String youtube, String spotify, String soundcloud,
                                 String completeProfile, String id, String status, final AppHandler appHandler) {
        // Sixteen String values are forwarded in parameter order. Since every one is a String, the
        // compiler cannot catch two swapped arguments, so each must be matched by name against
        // WebServiceController.setArtistProfile.
        WebServiceController.getInstance().setArtistProfile(name, firstName, lastName, contact, email, username, password,
                genre, venueName, venueType, youtube, spotify, soundcloud, completeProfile, id, status, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }


    public void setArtistProfileJSON(RequestParams requestParams, final AppHandler appHandler) {
        // Takes prebuilt RequestParams instead of separate fields, so the caller decides every key
        // sent. Success only sends completion("").
        WebServiceController.getInstance().setArtistProfileJSON(requestParams, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

    public void setAdditionalProfileV2(RequestParams requestParams, final AppHandler appHandler) {
        // On success the profile data is stored through InsertProfileDetailsData before the full
        // response goes to getStandardJsonResponse, so the handler runs after insertDataToDB has
        // returned.
        WebServiceController.getInstance().setAdditionalProfileV2(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertProfileDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    public void setAdditionalProfile(RequestParams requestParams, final AppHandler appHandler) {
        // Same flow as setAdditionalProfileV2 but calls setAdditionalArtistProfile on the web
        // layer: store through InsertProfileDetailsData first, then pass the response on.
        WebServiceController.getInstance().setAdditionalArtistProfile(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertProfileDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.getStandardJsonResponse(response);

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void editArtistProfile(RequestParams requestParams, final AppHandler appHandler) {
        // Here completion("") fires before InsertProfileDetailsData stores the data, the reverse
        // of setAdditionalProfile. Code in the completion handler that reads profile details from
        // the database runs before this insert.
        WebServiceController.getInstance().editArtistProfile(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                    new InsertProfileDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void editArtistProfileV2(RequestParams requestParams, final AppHandler appHandler) {
        // Same order as editArtistProfile: completion("") first, then the profile insert, with
        // editArtistProfileV2 used on the web layer.
        WebServiceController.getInstance().editArtistProfileV2(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                    new InsertProfileDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    public void uploadInstumentImage(RequestParams requestParams, final AppHandler appHandler) {
        // Nothing is stored locally; the caller receives the whole response through
        // getStandardJsonResponse on success.
        WebServiceController.getInstance().uploadInstumentImage(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void editHirerProfile(RequestParams requestParams, final AppHandler appHandler) {
        // Like editArtistProfile, completion("") runs before the returned profile data is inserted
        // through InsertProfileDetailsData.
        WebServiceController.getInstance().editHirerProfile(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                    new InsertProfileDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void setHirerProfile(RequestParams requestParams, final AppHandler appHandler) {
        // No local write and no response data on success, unlike setHirerAdditionalProfile, which
        // stores profile details and returns the response.
        WebServiceController.getInstance().setHirerProfile(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void setHirerAdditionalProfile(RequestParams requestParams, final AppHandler appHandler) {
        // Stores profile details first and then passes the full response on, matching
        // setAdditionalProfile for artists.
        WebServiceController.getInstance().setHirerAdditionalProfile(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    new InsertProfileDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    public void loginSocial(JSONObject jsonObject,final AppHandler appHandler)
    {
        // Both branches call getStandardJsonResponse with the same response, so the caller must
        // check the status code itself; completion is never called by this method.
        WebServiceController.getInstance().loginSocial(jsonObject, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    public void verifyEmail(String email,final AppHandler appHandler)
    {
        // Every status code reaches getStandardJsonResponse, so failures arrive there too, with
        // the status message inside the response rather than through completion.
        WebServiceController.getInstance().verifyEmail(email, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    public void login(String email,String password,final AppHandler appHandler)
    {
        // Credentials go to the web layer as given. Success and failure both deliver the whole
        // response to getStandardJsonResponse, so the login screen must read the status code and
        // message from it.
        WebServiceController.getInstance().login(email, password, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    public void getPublicProfile(JSONObject jsonObject,final AppHandler appHandler)
    {
        // The JSONObject request is forwarded unchanged, and the response is passed on whatever
        // its status code.
        WebServiceController.getInstance().getPublicProfile(jsonObject,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    public void getSupplierWithHashcode(JSONObject jsonObject, final AppHandler appHandler)
    {
        // Same pattern as getPublicProfile: one JSONObject in, the whole response out through
        // getStandardJsonResponse for every status code.
        WebServiceController.getInstance().getSupplierWithHashcode(jsonObject,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    public void refreshProfies(String userdeviceid,final AppHandler appHandler)
    {
        // Both outcomes reach getStandardJsonResponse; a failed refresh is visible only through
        // the status code in the response.
        WebServiceController.getInstance().refreshProfies(userdeviceid,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    public void giginsightless(String id,String profileid,final AppHandler appHandler)
    {
        // The response is passed on for every status code, so the caller checks getStatusCode
        // before reading insight data.
        WebServiceController.getInstance().giginsightless(id,profileid,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    public void giginsightall(String id,String profileid,final AppHandler appHandler)
    {
        // Same mapping as giginsightless, with the same two identifiers forwarded to
        // giginsightall.
        WebServiceController.getInstance().giginsightall(id,profileid,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    public void socialaccountcount(String id,String profileid,final AppHandler appHandler)
    {
        // Every status code ends in getStandardJsonResponse; completion is never called, so a
        // handler that only implements completion sees nothing.
        WebServiceController.getInstance().socialaccountcount(id,profileid,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    public void checkindustryreview(String userId,String artistprofileid,String profileid,final AppHandler appHandler)
    {
        // Three identifiers are forwarded in order, userId before artistprofileid before
        // profileid, and the response is passed on for both outcomes.
        WebServiceController.getInstance().checkindustryreview(userId,artistprofileid,profileid,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    public void industryreview(JSONObject jsonObject,final AppHandler appHandler)
    {
        // Unlike checkindustryreview, this one maps to completion: "" on success and the status
        // message otherwise, with no response data.
        WebServiceController.getInstance().industryreview(jsonObject,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void addsocialaccount(JSONObject jsonObject,final AppHandler appHandler)
    {
        // The account details travel inside the JSONObject; success gives completion("") only.
        WebServiceController.getInstance().addsocialaccount(jsonObject,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void disconnectAccount(JSONObject jsonObject,final AppHandler appHandler)
    {
        // Same completion mapping as addsocialaccount; nothing local is changed on either outcome.
        WebServiceController.getInstance().disconnectAccount(jsonObject,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void toggleShowOnProfile(JSONObject jsonObject,final AppHandler appHandler)
    {
        // Success reports completion("") and carries no new state back, so the caller keeps its
        // own record of the toggled value.
        WebServiceController.getInstance().toggleShowOnProfile(jsonObject,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void updateHirerUserSetting(String userId, String userdeviceid, String usertype,String firstname,
                                         String lastname,  String email,
                                         String mobile, String stateid, String password,final AppHandler appHandler) {
        // Nine String values are forwarded in parameter order. Both branches pass the whole
        // response to getStandardJsonResponse, so the caller reads the status code to tell success
        // from failure.
        WebServiceController.getInstance().updateHirerUserSetting(userId, userdeviceid, usertype,  firstname,
                lastname, email,
                mobile, stateid, password,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    public void updateArtistUserSetting(String userId, String userdeviceid, String usertype,String firstname,
                                        String lastname,  String email,
                                        String mobile, String stateid, String password,final AppHandler appHandler) {
        // Artist counterpart of updateHirerUserSetting with the same argument order and the same
        // response-for-every-status mapping.
        WebServiceController.getInstance().updateArtistUserSetting(userId, userdeviceid, usertype,  firstname,
                lastname, email,
                mobile, stateid, password,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    public void forgotPassword (String email, final AppHandler appHandler) {
        // Success is completion(""); failure is the server's status message, with nothing else
        // returned.
        WebServiceController.getInstance().forgotPassword(email, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void forceUpdateCheck (final AppHandler appHandler) {
        // Success passes the whole response so the caller can read the update check result;
        // failure passes only the status message.
        WebServiceController.getInstance().forceUpdateCheck( new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    public void resendRemittanceEmail (String id, final AppHandler appHandler) {
        // The single id is forwarded unchanged; completion receives "" on success.
        WebServiceController.getInstance().resendRemittanceEmail(id, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void resendEmail (String email, final AppHandler appHandler) {
        // Same completion mapping as resendRemittanceEmail, keyed by email address instead of an
        // id.
        WebServiceController.getInstance().resendEmail(email, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

     public void emailcheck (String email, final AppHandler appHandler) {
        // Status 0 gives completion(""); any other code gives the server message, which is the
        // only result the caller sees.
        WebServiceController.getInstance().emailcheck (email, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    public void resetPassword (String token, String password, final AppHandler appHandler) {
        // token and password are forwarded in that order; success reports completion("") only.
        WebServiceController.getInstance().resetPassword(token, password,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    public void referral (String usertype, String userid, String profileid, String venue_name, String city,
                          String contact_name, String mobile, String email, final AppHandler appHandler) {
        // Eight String values go to the web call in parameter order, with usertype first and email
        // last; success reports completion("").
        WebServiceController.getInstance().referral(usertype, userid,profileid,  venue_name,city,
                contact_name, mobile, email, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    public void logout(String id,final AppHandler appHandler)
    {
        // Nothing local is cleared here on success; the caller receives completion("") and handles
        // any local sign-out steps itself.
        WebServiceController.getInstance().logout(id, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    public void getSearchArtist(String id, String profileid,
                                String keyword, JSONArray artistTypes, JSONArray genres,
                                String stateid, JSONArray regions,
                                JSONArray tempos, String page, String resultid,
                                final AppHandler appHandler) {
        // The four JSONArray filters and the String page and resultid go through unchanged.
        WebServiceController.getInstance().getSearchArtist(id,profileid, keyword, artistTypes, genres,
                stateid, regions, tempos, page, resultid, new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        // On success completion("") fires first and getStandardJsonResponse
                        // follows with the result page, so a handler implementing both sees two
                        // callbacks in that order.
                        if (response.getStatusCode() == 0) {
                            appHandler.completion("");
                            appHandler.getStandardJsonResponse(response);
                        } else {
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

    public void getUserAgents( String userdeviceid, String profileid,final AppHandler appHandler)
    {
        // Success returns the whole response; failure reduces to the status message.
        WebServiceController.getInstance().getUserAgents(userdeviceid,profileid,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else {
                    appHandler.completion(response.getStatusMessage());}
            }
        });
    }

    public void getBankCardList(String userdeviceid, String profileid,final AppHandler appHandler)
    {
        // This three-argument overload returns the response and stores nothing; the two-argument
        // getBankCardList further down stores cards and accounts and returns nothing.
        WebServiceController.getInstance().getBankCardList(userdeviceid,profileid,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else {
                    appHandler.completion(response.getStatusMessage());}
            }
        });
    }

    public void getChatLists(String id, String profileid, String page, String pastchats,
                             final AppHandler appHandler) {
        // Forwards to WebServiceController.getChatList, singular, with page and pastchats as
        // Strings.
        WebServiceController.getInstance().getChatList(id, profileid, page, pastchats, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * The call below does not use this method's parameter order. It passes userdeviceid and cardDetails
     * before eventids. Keep the argument order in step with WebServiceController.makeOffer
     * whenever either signature changes. Every argument between offeramount and events has a distinct
     * type, so some swaps would still compile.
     */
    public void makeOffer(String eventid, String artistId, String profileid, String offeramount, List<EventData> eventids,
                          String userdeviceid, JSONObject cardDetails,String multiple,JSONArray events,final AppHandler appHandler) {
        // The argument order here is offeramount, userdeviceid, cardDetails, eventids, multiple, events.
        // The order above is offeramount, eventids, userdeviceid, cardDetails, multiple, events.
        WebServiceController.getInstance().makeOffer(eventid, artistId, profileid, offeramount,userdeviceid, cardDetails,eventids,multiple,events,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                // On success the full response is passed on, so the caller can read any offer data
                // returned; failures reduce to the status message.
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }
    public void makeOfferAfterAddEvent(String profileid, String userdeviceid, JSONObject carddetail, JSONArray offers,
                                       final AppHandler appHandler) {
        // Sends every offer in the JSONArray together with one carddetail object in a single web
        // call.
        WebServiceController.getInstance().makeOfferAfterAddEvent(profileid, userdeviceid, carddetail, offers, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void withdrawOffer(String userId, String offerId, final AppHandler appHandler) {
        // Success gives completion("") with no response data; failure gives the server message.
        WebServiceController.getInstance().withdrawOffer(userId, offerId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    public void markviewed(String userId, String profileid, String eventid, final AppHandler appHandler) {
        // Three identifiers are forwarded in order; success is reported as completion("").
        WebServiceController.getInstance().markviewed(userId, profileid, eventid, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void artistCancelBookedDone(String id, String profileid, String eventid, final AppHandler appHandler) {
        // Same completion mapping as markviewed; no local event rows are touched.
        WebServiceController.getInstance().artistCancelBookedDone(id, profileid, eventid, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void musoBookevent(String userId, String profileid, String eventid, final AppHandler appHandler) {
        // Books one event by eventid; musoBookMultipleevent below takes a JSONArray of ids
        // instead.
        WebServiceController.getInstance().musoBookevent(userId, profileid, eventid, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * The boolean isrecurring is forwarded to the web layer as given.
     */
    public void addToGigFeed(String userId, String profileid, String eventid, boolean isrecurring, final AppHandler appHandler) {
        // Success and failure both end in completion, with "" on status 0.
        WebServiceController.getInstance().addToGigFeed(userId, profileid, eventid, isrecurring, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void musoBookMultipleevent(String userId, String profileid, JSONArray eventIds, final AppHandler appHandler) {
        // All ids in eventIds go in one web call; the caller learns only success or the status
        // message, not which ids were booked.
        WebServiceController.getInstance().musoBookMultipleevent(userId, profileid, eventIds, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");

                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void hirerAddCard(String userId, String profileid, String cardNumber, String cardDetails,
                             final AppHandler appHandler) {
        // cardDetails is a String here, unlike the JSONObject cardDetails of makeOffer. Success
        // returns the full response through getStandardJsonResponse.
        WebServiceController.getInstance().hirerAddCard(userId, profileid, cardNumber, cardDetails, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void hirerCancelReasons(String userdeviceid, String profileid, final AppHandler appHandler) {
        // Returns the whole response on success so the caller can list the cancellation reasons.
        WebServiceController.getInstance().hirerCancelReasons(userdeviceid, profileid, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void artistCancelReasons(String userdeviceid, String profileid, final AppHandler appHandler) {
        // Artist counterpart of hirerCancelReasons with the same mapping.
        WebServiceController.getInstance().artistCancelReasons(userdeviceid, profileid, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void hirerEditCard(String id, String profileid, String cardNumber, String cardDetails,
                              final AppHandler appHandler) {
        // Only completion is used, unlike hirerAddCard, which returns the full response on
        // success.
        WebServiceController.getInstance().hirerEditCard(id, profileid, cardNumber, cardDetails, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void removeCardForHirer(String id, String profileid, String cardId,
                                   final AppHandler appHandler) {
        // Success gives completion(""); cards stored earlier through InsertHirerCardData are not
        // removed here.
        WebServiceController.getInstance().removeCardForHirer(id, profileid, cardId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.completion("");
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    /**
     * Creates an event from several dozen positional values. The order must match
     * WebServiceController.addNewEvent exactly. Most neighbouring parameters are Strings, so a
     * shifted argument is not caught by the compiler.
     */
    public void addNewEvent(String userdeviceid, String profileid,
                            String name, String startdate, String enddate,
                            String starttime, String endtime, String setuptime, String recurring,
                            String recurringtype, String recurringno, String autotopup, String address,
                            String venuename,
                            JSONObject place, JSONArray eventtype, JSONArray artisttype, JSONArray genre,
                            String eventtypeage, String eventtypeothertext, String  arrivalpointinstruction, String whototalktoinstruction,
                            String loadingpointinstruction, String otherinstruction, String eventbudget, String pasystem, String microphone,
                            String microphonecount, String djdeck, String djdeckmodel, JSONObject equipments, JSONObject carddetail,
                            String ipaddress, JSONArray tempo,
                            String vibe, String parkinginstruction, String mixer, String artistequipmentrequired, JSONArray equipmentimages,
                            String event_category,String virtual_link, String room, JSONArray bookingagents, String eventkind, String  supplierbrief,
                    final AppHandler appHandler)
    {

        // The call passes all 45 values in this method's declared order. editEvent omits
        // recurring, recurringtype, recurringno, autotopup and ipaddress and adds eventid and
        // allrecurringevents, so the two argument lists do not line up position by position.
        WebServiceController.getInstance().addNewEvent(userdeviceid, profileid, name, startdate, enddate, starttime, endtime, setuptime,
                recurring, recurringtype, recurringno, autotopup,
                address, venuename, place, eventtype, artisttype, genre, eventtypeage,
                eventtypeothertext, arrivalpointinstruction, whototalktoinstruction, loadingpointinstruction, otherinstruction, eventbudget, pasystem, microphone, microphonecount,  djdeck,
                djdeckmodel, equipments, carddetail, ipaddress, tempo, vibe, parkinginstruction,  mixer,
                artistequipmentrequired, equipmentimages, event_category,virtual_link,  room, bookingagents,  eventkind,  supplierbrief,new WebServiceControllerHandler()
        {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                // On success the event data is stored through InsertEventDetailData before the
                // full response goes to getStandardJsonResponse.
                if (response.getStatusCode() == 0) {
                    new InsertEventDetailData(DravaVel.dravaVel.getApplicationContext(), response.getData()).insertDataToDB();
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }



    /**
     * The parameter order differs from addNewEvent. Many parameters are Strings, so swapping two of
     * them compiles silently. Match each argument by name against WebServiceController.editEvent.
     */
    public  void editEvent(String eventid, String userdeviceid, String profileid, String name, String startdate,
                           String enddate, String starttime, String endtime, String setuptime, String  address, String venuename,
                           JSONObject place,  JSONArray eventtype, JSONArray artisttype,  JSONArray genres, String eventtypeage,
                        String eventtypeothertext, String arrivalpointinstruction, String whototalktoinstruction, String loadingpointinstruction, String otherinstruction, String eventbudget, String pasystem,
                           String microphone, String microphonecount, String djdeck, String djdeckmodel, JSONObject equipments, String allrecurringevents, JSONObject carddetail, JSONArray tempo,
                                 String vibe, String parkinginstruction, String mixer,  String artistequipmentrequired,  JSONArray equipmentimages,
                           String event_category, String virtual_link, String room, JSONArray bookingagents, String eventkind, String supplierbrief,  final AppHandler appHandler)
    {
     // Passes 42 values in this method's declared order, with allrecurringevents between
     // equipments and carddetail.
     WebServiceController.getInstance().editEvent(eventid,userdeviceid,profileid,name,startdate,enddate,starttime
             ,   endtime,   setuptime,   address,   venuename,
             place,   eventtype,   artisttype,   genres,   eventtypeage,
             eventtypeothertext,   arrivalpointinstruction,   whototalktoinstruction,   loadingpointinstruction,   otherinstruction,   eventbudget, pasystem,
             microphone,   microphonecount,   djdeck,
             djdeckmodel,   equipments,   allrecurringevents,   carddetail,
             tempo,   vibe,   parkinginstruction,   mixer,   artistequipmentrequired,   equipmentimages,
             event_category,   virtual_link,   room,   bookingagents,   eventkind,   supplierbrief,
             new WebServiceControllerHandler()
     {
         @Override
         public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
             // Unlike addNewEvent, success writes nothing through InsertEventDetailData and sends
             // only completion(""), so stored event details stay as they were.
             if (response.getStatusCode() == 0) {
                 appHandler.completion("");
             } else {
                 appHandler.completion(response.getStatusMessage());
             }
         }
     });


    }




    public void uploadMusicVideo(RequestParams requestParams, final AppHandler appHandler,videoProgressUpdate videoProgressUpdate) {
        // The anonymous handler overrides both completed and progressUpdate, so this upload
        // reports progress to the caller as well as the final result.
        WebServiceController.getInstance().uploadMusicVideo(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }

            @Override
            public void progressUpdate(long progress) {
                // super runs first, so WebServiceControllerHandler's own progress handling happens
                // before the caller's callback.
                super.progressUpdate(progress);
                // A null videoProgressUpdate makes this line throw NullPointerException the first
                // time progress is reported.
                videoProgressUpdate.progressUpdate(progress);
            }
        });
    }
    public void editMusicVideo(RequestParams requestParams, final AppHandler appHandler,videoProgressUpdate videoProgressUpdate) {
        // Same structure as uploadMusicVideo, calling editMusicVideo on the web layer and relaying
        // progress the same way.
        WebServiceController.getInstance().editMusicVideo(requestParams, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }

            @Override
            public void progressUpdate(long progress) {
                super.progressUpdate(progress);
                videoProgressUpdate.progressUpdate(progress);
            }
        });
    }


    public void getMusicList(String id, String profileid, String page, final AppHandler appHandler) {
        // page is a String forwarded unchanged; the whole response is returned on success.
        WebServiceController.getInstance().getMusicList(id, profileid, page,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * The fromdate, todate and ispaging values are forwarded as Strings.
     */
    public void getHirerEventsCalender(String id, String profileid, String fromdate, String todate, String ispaging, final AppHandler appHandler) {
        // Success returns the whole response; failure passes only the status message.
        WebServiceController.getInstance().getHirerEventsCalender(id, profileid, fromdate, todate, ispaging,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    /**
     * The profileid and page values are forwarded as Strings.
     */
    public void getHirerEvents(String id, String past, String profileid, String page, final AppHandler appHandler) {
        // Forwards id, past, profileid and page in that order.
        WebServiceController.getInstance().getHirerEvents(id, past,profileid,page, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void getHirerEvents(JSONObject jsonObject,
                               final AppHandler appHandler) {
        // Overload taking one prebuilt JSONObject instead of id, past, profileid and page.
        WebServiceController.getInstance().getHirerEvents(jsonObject, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


   /**
    * iscopy, meta and status are ints here.
    */
   public void getPastEventCopy(String id, String past, String profileid, String offset, int iscopy, int meta,
                                int status,final AppHandler appHandler)
   {
       // Success returns the whole response; failure passes only the status message.
       WebServiceController.getInstance().getPastEventCopy(id,past,profileid,offset,iscopy,meta,status,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }

           }
       });
   }

   public void getEventDetail(String userdeviceid, String profileid, String eventId, final AppHandler appHandler)
   {
       // Single-event overload; the JSONArray overload below sends several event ids in one
       // request.
       WebServiceController.getInstance().getEventDetail(userdeviceid,profileid,eventId,new WebServiceControllerHandler()
       {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

    public void getEventDetail(String userdeviceid, String profileid, JSONArray eventId, final AppHandler appHandler)
    {
        // Same mapping as the String overload; the JSONArray is forwarded unchanged.
        WebServiceController.getInstance().getEventDetail(userdeviceid,profileid,eventId,new WebServiceControllerHandler()
        {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


   public void checkArtistCancelsBookedEvent(String id, String profileid,final AppHandler appHandler)
   {
       // Success passes the response for the caller to inspect; failure passes only the message.
       WebServiceController.getInstance().checkArtistCancelsBookedEvent(id,profileid, new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode()==0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });

   }

   public void checkPendingReview(String id, String profileid,final AppHandler appHandler)
   {
       // Returns the whole response on status 0 so pending reviews can be read from it.
       WebServiceController.getInstance().checkPendingReview(id,profileid, new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode()==0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

    public void checkHirerPendingReview(String id, String profileid,final AppHandler appHandler)
    {
        // Hirer counterpart of checkPendingReview with the same mapping.
        WebServiceController.getInstance().checkHirerPendingReview(id,profileid, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode()==0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

   /**
    * The rating and donotshow are forwarded as Strings. Success gives completion("").
    */
   public void reviewArtist(String id, String profileid, String  artistId, String eventId, String rating, String donotshow,
                            String review, String tome,final AppHandler appHandler)
   {
       // Eight values are forwarded in parameter order.
       WebServiceController.getInstance().reviewArtist(id,profileid,artistId,eventId,rating,donotshow,review,tome,
               new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

    public void reviewHirer(String id, String hirerprofileid, String  profileid, String eventId, String hirer_support, String performance_environment,
                            String intrest_to_play_again, String comment,final AppHandler appHandler)
    {
        // The three rating fields are Strings forwarded unchanged; success is completion("").
        WebServiceController.getInstance().reviewHirer(id,hirerprofileid,profileid,eventId,hirer_support,performance_environment,intrest_to_play_again,comment,
                new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if(response.getStatusCode() == 0)
                        {
                            appHandler.completion("");
                        }else{
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }


   public void getArtistEvents(String id,
                               String profileid,
                               String stateid,
                               String  closestgig,
                               List<EventTypeData> eventTypes,
                               List<ArtistsTypesData> artisttypes,
                               List<GenresData> genres,
                               String state,
                               String suburbs,
                               String mingigearning,
                               String minhourlyrate,
                               String startdate,
                               String enddate,

                               List<String> days,
                               List<TempoData> tempos,
                               String page,
                               String filter,
                               String newgig,
                               String artisttype,
                               String resultid,
                               final AppHandler appHandler)
   {
       // All 20 values are forwarded in declared order. Typed lists of EventTypeData,
       // ArtistsTypesData, GenresData and TempoData sit beside a List<String> of days, and both a
       // list artisttypes and a String artisttype, plus stateid and state, are sent, so similar
       // names must not be swapped.
       WebServiceController.getInstance().getArtistEvents(id,profileid,stateid,closestgig,
               eventTypes,artisttypes,genres,state,suburbs,mingigearning,minhourlyrate,startdate,enddate,days,
               tempos,page,filter,newgig,artisttype,resultid,
               new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode()==0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   public void getArtistEventsForNotification(String userId,String profileid,String stateid,
                                final AppHandler appHandler)
   {
       WebServiceController.getInstance().getArtistEventsForNotification(userId,profileid,stateid, new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   // The feed events are stored through InsertArtistFeedEventsData before
                   // completion(""), so the caller reads them from the database rather than from a
                   // callback argument.
                   new InsertArtistFeedEventsData(DravaVel.dravaVel.getApplicationContext(), response.getData()).insertDataToDB();
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

    public void getArtistCalenderEvents(String id,String profileid,String fromdate,String todate,String ispaging,
                                final AppHandler appHandler)
    {
        // fromdate, todate and ispaging are Strings forwarded unchanged; the whole response is
        // returned on success.
        WebServiceController.getInstance().getArtistCalenderEvents(id,profileid,fromdate,todate,ispaging, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void getArtistBookedEvents(String id,String profileid,String offset,String status,
                                final AppHandler appHandler)
    {
        // offset and status are Strings; success passes the response on.
        WebServiceController.getInstance().getArtistBookedEvents(id,profileid,offset,status, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if (response.getStatusCode() == 0) {
                    appHandler.getStandardJsonResponse(response);
                } else {
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

   public void getEventsOffersList(String id,String profileid,String page,final AppHandler appHandler)
    {
        // page is forwarded as a String; success returns the whole response.
        WebServiceController.getInstance().getEventsOffersList(id,profileid,page, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void acceptOffer(String id,String profileid,String offerId,final AppHandler appHandler)
    {
        // The mapping is reversed from most methods: success is completion(""), while failure
        // passes the whole response to getStandardJsonResponse, so the caller reads failure
        // details from the response.
        WebServiceController.getInstance().acceptOffer(id,profileid,offerId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.getStandardJsonResponse(response);
                }
            }
        });
    }

    public void declineOffer(String id,String profileid,String  offerId, String declinereason, String declinereasonadditionaltext, final AppHandler appHandler)
    {
        // declinereason and declinereasonadditionaltext are forwarded as Strings; success is
        // completion("").
        WebServiceController.getInstance().declineOffer(id,profileid,offerId,declinereason,declinereasonadditionaltext, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

   public void getDeclinedReasons(String userId,final AppHandler appHandler)
   {
       // Success returns the whole response so the caller can list decline reasons.
       WebServiceController.getInstance().getDeclinedReasons(userId, new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

    public void getDeclinedReasons(String userId,String accessToken,final AppHandler appHandler)
    {
        // Makes the same getDeclinedReasons web call with userId as the one-argument overload.
        WebServiceController.getInstance().getDeclinedReasons(userId, new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

   public void artistShowInterest(String id,String profileid,String eventId,final AppHandler appHandler)
   {
       // Success gives completion(""); artistUnShowInterest is the opposite request with the same
       // arguments.
       WebServiceController.getInstance().artistShowInterest(id,profileid,eventId,
               new WebServiceControllerHandler() {
                   @Override
                   public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                       if(response.getStatusCode() ==0)
                       {
                           appHandler.completion("");
                       }else{
                           appHandler.completion(response.getStatusMessage());
                       }
                   }
               });
   }

    public void toggleEquipmentDisclaimer(String id,String profileid, final AppHandler appHandler)
    {
        // Success gives completion("") only; the toggled value is not returned.
        WebServiceController.getInstance().toggleEquipmentDisclaimer(id,profileid,
                new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if(response.getStatusCode() ==0)
                        {
                            appHandler.completion("");
                        }else{
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }



    public void toggleShowUnderAgeDisclaimer(String userId,String profileid, final AppHandler appHandler)
    {
        // Same completion mapping as toggleEquipmentDisclaimer with userId and profileid.
        WebServiceController.getInstance().toggleShowUnderAgeDisclaimer(userId,profileid,
                new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint,
                                          StandardJSONResponse response,
                                          String jsonString) {
                        if(response.getStatusCode() ==0)
                        {
                            appHandler.completion("");
                        }else{
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

    public void artistUnShowInterest(String id,String profileid,String eventId,final AppHandler appHandler)
    {
        // Mirror of artistShowInterest with the same arguments and mapping.
        WebServiceController.getInstance().artistUnShowInterest(id,profileid,eventId,
                new WebServiceControllerHandler() {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                        if(response.getStatusCode() ==0)
                        {
                            appHandler.completion("");
                        }else{
                            appHandler.completion(response.getStatusMessage());
                        }
                    }
                });
    }

   public void notificationSettings(String userId,String profileid, final AppHandler appHandler)
   {
       // Returns the whole response on status 0 so the caller can read the settings.
       WebServiceController.getInstance().notificationSettings(userId,profileid,new WebServiceControllerHandler()
       {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

    public void getNotificationPrefrences(String userId,String profileid, final AppHandler appHandler)
    {
        // Same mapping as notificationSettings, calling getNotificationPrefrences on the web
        // layer.
        WebServiceController.getInstance().getNotificationPrefrences(userId,profileid,new WebServiceControllerHandler()
        {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }

            }
        });
    }


    public void notificationSettingsHirer(String userId,String profileid, final AppHandler appHandler)
    {
        // Hirer counterpart of notificationSettings with the same mapping.
        WebServiceController.getInstance().notificationSettingsHirer(userId, profileid, new WebServiceControllerHandler()
        {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    appHandler.getStandardJsonResponse(response);
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }


    public void notificationSettingsHirerUpdate(String userId, String profileid, String email_acceptedoffers, String email_declinedoffers,
                                                String email_showinterest, String app_acceptedoffers,
                                                String app_declinedoffers, String app_showinterest, String email_firstfive, String email_firstten,
                                                String email_everyten, String app_firstfive,
                                                String app_firstten, String app_everyten, final AppHandler appHandler)
    {
        // Twelve preference Strings follow userId and profileid, the six email_ values first and
        // then the six app_ values, each matched by position.
        WebServiceController.getInstance().notificationSettingsHirerUpdate(userId,profileid,email_acceptedoffers,email_declinedoffers,email_showinterest,
                app_acceptedoffers,app_declinedoffers,app_showinterest,email_firstfive,email_firstten,email_everyten,app_firstfive,app_firstten,app_everyten,new WebServiceControllerHandler()
                {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                        if(response.getStatusCode() == 0)
                        {
                            // The data is logged before success is reported, so completion("")
                            // runs only after this line.
                            Log.v("asasfasfa",response.getData().toString());

                            appHandler.completion("");
                        }else{
                            appHandler.completion(response.getStatusMessage());
                        }

                    }
                });
    }

    public void notificationSettingsArtistUpdate(String userId, String profileid, String email_newoffers, String email_pendingoffer,
                                                 String email_retractedoffers, String email_gigreminder,
                                                 String email_newgigs, String email_payments, String app_newoffers, String app_pendingoffer,
                                                 String app_retractedoffers, String app_gigreminder,
                                                 String app_newgigs, String app_payments, final AppHandler appHandler)
    {
        // Same layout as the hirer update: twelve preference Strings, email_ then app_, matched by
        // position.
        WebServiceController.getInstance().notificationSettingsArtistUpdate(userId,profileid,email_newoffers,email_pendingoffer,email_retractedoffers,
                email_gigreminder,email_newgigs,email_payments,app_newoffers,app_pendingoffer,app_retractedoffers,app_gigreminder,app_newgigs,app_payments,new WebServiceControllerHandler()
                {
                    @Override
                    public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                        if(response.getStatusCode() == 0)
                        {
                            Log.v("asasfasfa",response.getData().toString());

                            appHandler.completion("");
                        }else{
                            appHandler.completion(response.getStatusMessage());
                        }

                    }
                });
    }

   /**
    * The np_minimum_hourly_rate and np_maximum_hourly_rate values are floats. The other values are Strings.
    */
   public void updateNotificationPreference(String id,String profileid,String np_artist_types,String np_genres,String np_gig_types, float np_minimum_hourly_rate, float np_maximum_hourly_rate,
                                            String np_notified_for, String notification_preference, final AppHandler appHandler)
   {
       // The two hourly rates are floats and the rest are Strings, all forwarded in parameter
       // order.
       WebServiceController.getInstance().updateNotificationPreference(id,profileid,np_artist_types,np_genres,np_gig_types,np_minimum_hourly_rate,np_maximum_hourly_rate,np_notified_for,notification_preference,
               new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   Log.v("asasfasfa",response.getData().toString());
                   // On success getStandardJsonResponse fires first and completion("") follows, so
                   // a handler implementing both receives two callbacks.
                   appHandler.getStandardJsonResponse(response);
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   public void getSavedArtistList(String id,String profileid,String offset,
                                  final AppHandler appHandler)
   {
       // offset is a String forwarded unchanged; the whole response is returned on success.
       WebServiceController.getInstance().getSavedArtistList(id,profileid,offset,
               new WebServiceControllerHandler() {
                   @Override
                   public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                       if(response.getStatusCode() == 0)
                       {
                           appHandler.getStandardJsonResponse(response);
                       }else{
                           appHandler.completion(response.getStatusMessage());
                       }
                   }
               });
   }

   public void getAvailabilityList(String id,String profileid,final AppHandler appHandler)
   {
       // Returns the whole response on status 0 so the availability list can be read from it.
       WebServiceController.getInstance().getAvailabilityList(id,profileid,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   public void setAvailabilityList(String id,String profileid,List<String> dates,final AppHandler appHandler)
   {
       // dates is a List<String> forwarded as given; success is completion("").
       WebServiceController.getInstance().setAvailabilityList(id,profileid,dates,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   public void getCardList(String id,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getCardList(id,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               // Stores cards through InsertHirerCardData, then completion(""); no card data is
               // passed to the caller.
               if(response.getStatusCode() == 0)
               {
                   new InsertHirerCardData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }
    public void getBankCardList(String id,final AppHandler appHandler)
    {
        WebServiceController.getInstance().getBankCardList(id,new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0)
                {
                    // The same response data goes to two helpers:
                    // InsertHirerCardData.insertDataToDB and then
                    // InsertArtistBankAccountData.insertDataToDBNormal, both before
                    // completion("").
                    new InsertHirerCardData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                    new InsertArtistBankAccountData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDBNormal();
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }
   public void removeCard(String id,final AppHandler appHandler)
   {
       // Success gives completion(""); stored card rows are not removed here.
       WebServiceController.getInstance().removeCard(id,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   public void getArtistDetali(String id,String profileid,String artistId,final AppHandler appHandler)
   {
       // Three identifiers in order; the whole response is returned on success.
       WebServiceController.getInstance().getArtistDetali(id,profileid,artistId,
               new WebServiceControllerHandler() {
                   @Override
                   public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                       if(response.getStatusCode() == 0)
                       {
                           appHandler.getStandardJsonResponse(response);
                       }else{
                           appHandler.completion(response.getStatusMessage());
                       }
                   }
               });
   }

   public void getReviewList(String userdeviceid,String artistprofileid,int page,final AppHandler appHandler)
   {
       // page is an int here, unlike the String pages used elsewhere in this class.
       WebServiceController.getInstance().getReviewList(userdeviceid,artistprofileid,page,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   public void saveArtist(String id,String profileid,String artistId,final AppHandler appHandler)
   {
       // Success gives completion(""); removeSavedArtist is the reverse call with the same
       // arguments.
       WebServiceController.getInstance().saveArtist(id,profileid,artistId,
               new WebServiceControllerHandler() {
                   @Override
                   public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                       if(response.getStatusCode() == 0)
                       {
                           appHandler.completion("");
                       }else{
                           appHandler.completion(response.getStatusMessage());
                       }
                   }
               });
   }

   public void getNotificationList(String id,String profileid,String offset,final AppHandler appHandler)
   {
       // offset is a String; the whole response is returned on success.
       WebServiceController.getInstance().getNotificationList(id,profileid,offset,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   public void removeSavedArtist(String id,String profileid,String  artistId,final AppHandler appHandler)
   {
       // Mirror of saveArtist with the same arguments and completion mapping.
       WebServiceController.getInstance().removeSavedArtist(id,profileid,artistId,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.completion("");
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

  /**
   * Forwards the hirer fields and the socialdata object.
   */
  public void addHirer(String id,String firstname,String lastname,String email,String mobile,String birthdate,String password,
                       String musonews,String stateid,String attribution, String attribution_other, JSONObject socialdata, final AppHandler appHandler)
  {
      WebServiceController.getInstance().addHirer(id,firstname,lastname,email,mobile,birthdate,password,musonews,
              stateid,attribution,attribution_other,socialdata,new WebServiceControllerHandler()
              {
                  @Override
                  public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                      // Nothing is stored locally on success, unlike addArtistJson, which writes
                      // artist details.
                      if(response.getStatusCode() == 0)
                      {
                          appHandler.completion("");
                      }else{
                          appHandler.completion(response.getStatusMessage());
                      }
                  }
              });
  }

  public void addArtistJson(JSONObject jsonObject,final AppHandler appHandler)
  {
      // Calls addArtistJSON on the web layer and stores the returned artist details through
      // InsertArtistDetailsData before completion("").
      WebServiceController.getInstance().addArtistJSON(jsonObject,new WebServiceControllerHandler()
      {
          @Override
          public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
              if(response.getStatusCode() == 0)
              {
                  new InsertArtistDetailsData(DravaVel.dravaVel.getApplicationContext(),response.getData()).insertDataToDB();
                  appHandler.completion("");
              }else{
                  appHandler.completion(response.getStatusMessage());
              }
          }
      });
  }

  public void getNewArtistList(String id,String profileid,final AppHandler appHandler)
   {
       // Returns the whole response on success; failure passes only the status message.
       WebServiceController.getInstance().getNewArtistList(id,profileid,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   public void getRecommendedArtists(String id,String profileid,final AppHandler appHandler)
   {
       WebServiceController.getInstance().getRecommendedArtists(id,profileid,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               // On success completion("") fires before getStandardJsonResponse, the same two-step
               // order as getFeaturedArtist.
               if(response.getStatusCode() ==0)
               {
                   appHandler.completion("");
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   public void getSimilarArtists(String id,String artistprofileid,final AppHandler appHandler)
   {
       // Returns the response for artistprofileid on status 0.
       WebServiceController.getInstance().getSimilarArtists(id,artistprofileid,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0 )
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

  public void viewProfileAPI(JSONObject jsonObject,final AppHandler appHandler)
  {
      // Success is completion("") only; the JSONObject request is forwarded unchanged.
      WebServiceController.getInstance().viewProfileAPI(jsonObject,new WebServiceControllerHandler()
      {
          @Override
          public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
              if(response.getStatusCode() == 0)
              {
                 appHandler.completion("");
              }else{
                  appHandler.completion(response.getStatusMessage());
              }
          }
      });
  }

   public void getFeaturedArtist(String id,String profileid,final AppHandler appHandler)
   {
       // Same success order as getRecommendedArtists: completion("") first, then the full
       // response.
       WebServiceController.getInstance().getFeaturedArtist(id,profileid,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() ==0)
               {
                    appHandler.completion("");
                    appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   public void getMyOfferCount(String id,String profileid,final AppHandler appHandler)
   {
       // The count is read from the response passed to getStandardJsonResponse.
       WebServiceController.getInstance().getMyOfferCount(id,profileid,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

   public void sendfcmtoken(String id,String fcmtoken,final AppHandler appHandler)
   {
       // fcmtoken is forwarded as given; success returns the whole response.
       WebServiceController.getInstance().sendfcmtoken(id,fcmtoken,new WebServiceControllerHandler() {
           @Override
           public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
               if(response.getStatusCode() == 0)
               {
                   appHandler.getStandardJsonResponse(response);
               }else{
                   appHandler.completion(response.getStatusMessage());
               }
           }
       });
   }

  public void checkAvailibityPrompt(String id,String profileid,final AppHandler appHandler)
  {
      // Returns the whole response on status 0; failure passes the message.
      WebServiceController.getInstance().checkAvailibityPrompt(id,profileid,new WebServiceControllerHandler() {
          @Override
          public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
              if(response.getStatusCode() == 0)
              {
                 appHandler.getStandardJsonResponse(response);
              }else{
                  appHandler.completion(response.getStatusMessage());
              }
          }
      });
  }

  public void getNotificationCount(String id,String profileid,final AppHandler appHandler)
  {
      // The count is read from the whole response on success.
      WebServiceController.getInstance().getNotificationCount(id,profileid,new WebServiceControllerHandler() {
          @Override
          public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
              if(response.getStatusCode() == 0)
              {
                  appHandler.getStandardJsonResponse(response);
              }else{
                  appHandler.completion(response.getStatusMessage());
              }
          }
      });
  }

  public void hirerCancelEvent(String id,String profileid,String eventid,String reason,String specify_reason,
                               String option,String specify_option, final  AppHandler appHandler)
  {
      // Seven Strings are forwarded in order, reason and specify_reason before option and
      // specify_option.
      WebServiceController.getInstance().hirerCancelEvent(id, profileid, eventid, reason, specify_reason,
              option, specify_option, new WebServiceControllerHandler() {
                  @Override
                  public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                      if(response.getStatusCode() == 0){
                           appHandler.completion("");
                      }else{
                          appHandler.completion(response.getStatusMessage());
                      }

                  }
              });
  }

   public void artistCancelEvent(String id,String profileid,String eventid,String reason,String specify_reason,
                               String option,String specify_option, final  AppHandler appHandler)
   {
       // Artist counterpart of hirerCancelEvent with the same argument order and mapping.
       WebServiceController.getInstance().artistCancelEvent(id, profileid, eventid, reason, specify_reason,
               option, specify_option, new WebServiceControllerHandler() {
                   @Override
                   public void completed(String endPoint, StandardJSONResponse response, String jsonString) {

                       if(response.getStatusCode() == 0){
                           appHandler.completion("");
                       }else{
                           appHandler.completion(response.getStatusMessage());
                       }

                   }
               });
   }


    public void deleteMusic(String musicid, final  AppHandler appHandler)
    {
        // Success gives completion(""); the music list is not refreshed here.
        WebServiceController.getInstance().deleteMusic(musicid,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0){
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

    public void setPinPay(RequestParams params, final  AppHandler appHandler)
    {
        // The RequestParams are forwarded unchanged; success gives completion("").
        WebServiceController.getInstance().setPinPay(params,  new WebServiceControllerHandler() {
            @Override
            public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
                if(response.getStatusCode() == 0){
                    appHandler.completion("");
                }else{
                    appHandler.completion(response.getStatusMessage());
                }
            }
        });
    }

  public void checkDoubleBooking(String id,String artistprofileid,JSONArray eventids,final AppHandler appHandler)
  {
      // The mapping is reversed: status 0 sends the status message to completion, while any other
      // code passes the whole response to getStandardJsonResponse.
      WebServiceController.getInstance().checkDoubleBooking(id,artistprofileid,eventids,new WebServiceControllerHandler() {
          @Override
          public void completed(String endPoint, StandardJSONResponse response, String jsonString) {
              if(response.getStatusCode() ==0){
                  appHandler.completion(response.getStatusMessage());
              }else{

                  appHandler.getStandardJsonResponse(response);
              }
          }
      });
  }

  /**
   * Reads states synchronously through stateDao. States matching "Y" come first, then those
   * matching "N"; for example, 3 "Y" rows and 2 "N" rows give a 5-element list with the "Y" rows
   * in front. It returns null when both queries are empty.
   */
  public List<StateData> getStatesData()
  {
      // A database handle is obtained on each read; this class keeps no database reference.
      AppDatabase db = AppDatabase.getDatabase(DravaVel.dravaVel.getApplicationContext());
     List<StateData> availableStates = db.stateDao().getStateAvailableorNot("Y");
      List<StateData> unavailableStates = db.stateDao().getStateAvailableorNot("N");

      // A new list is built so the two query results are concatenated rather than modified in
      // place.
      List<StateData> allStates = new ArrayList<>();
      allStates.addAll(availableStates);
      allStates.addAll(unavailableStates);


     // An empty combined list is reported as null, so callers must null-check instead of testing
     // for size 0.
     if(allStates !=null && allStates.size() > 0){
         return allStates;
     }
      return null;
  }

  /**
   * Reads stored regions for one state id, passing promoted through to the DAO query. It returns
   * null when the query gives no rows, so callers cannot tell "no regions" from "not loaded yet".
   */
  public List<RegionsData> getRegionsData(String stateId,String promoted)
  {
      AppDatabase db =  AppDatabase.getDatabase(DravaVel.dravaVel.getApplicationContext());
      // promoted is passed straight to getRegionsBystateID.
      List<RegionsData> subRegionsDataList = db.regionsDao().getRegionsBystateID(stateId,promoted);

      if(subRegionsDataList !=null && subRegionsDataList.size() > 0){
      return subRegionsDataList;}

      return null;
  }

  /**
   * Returns every venue type from venueTypesDao, or null when there are none.
   */
  public List<VenueTypesData> getVenueDatas()
  {
      AppDatabase db =  AppDatabase.getDatabase(DravaVel.dravaVel.getApplicationContext());
      List<VenueTypesData> venueTypesDatas =  db.venueTypesDao().getAllVenueTypes();
      if(venueTypesDatas != null && venueTypesDatas.size() > 0){
          return venueTypesDatas;
      }
      return  null;
  }


  /**
   * Only rows whose parent id matches "0" are returned; null means no such rows.
   */
  public List<ArtistsTypesData> getArtistsTypes()
  {
      AppDatabase db =  AppDatabase.getDatabase(DravaVel.dravaVel.getApplicationContext());
      List<ArtistsTypesData> artistsTypesDatas = db.artistsTypesDao().getArtistsByParentId("0");
      if(artistsTypesDatas != null && artistsTypesDatas.size() > 0){
          return artistsTypesDatas;
      }
      return null;
  }

  /**
   * Returns all genres, or null when the table query gives none.
   */
  public List<GenresData> getGenresData()
  {
      AppDatabase db = AppDatabase.getDatabase(DravaVel.dravaVel.getApplicationContext());
      List<GenresData> genresDatas = db.genresDao().getAllGenres();
      if(genresDatas !=null && genresDatas.size() > 0)
      return genresDatas;

      return null;
  }
  /**
   * Looks up artists by artistid; an id with no stored rows returns null, not an empty list.
   */
  public List<ArtistsData> getArtistDetails(String artistid) {

      AppDatabase db = AppDatabase.getDatabase(DravaVel.dravaVel.getApplicationContext());
      List<ArtistsData> artistsDatas = db.artistsDao().getArtistsById(artistid);
      if (artistsDatas != null && artistsDatas.size() > 0)
          return artistsDatas;
      return null;
  }
}
